/*
 * Declares the taxon search contract: one SearchTaxonsInput filter can yield results in three
 * shapes (full, Light, UltraLight), and each shape is offered both with and without a
 * caller-supplied connection.
 */
package fr.belrabex.daeau.quality.itf

import java.sql.Connection

import com.google.inject.ImplementedBy
import fr.belrabex.daeau.quality.anorms.AnormTaxonsDao
import fr.belrabex.daeau.quality.domain.{SearchTaxonsResult, SearchTaxonsResultLight, SearchTaxonsResultUltraLight}
import fr.belrabex.daeau.quality.domain.input.SearchTaxonsInput

/**
 * Guice injects AnormTaxonsDao by default. Each search has a WC twin that runs on the caller's
 * implicit Connection.
 */
@ImplementedBy(classOf[AnormTaxonsDao])
trait TaxonsDao {
  /**
   * The method chosen, not the filter, decides the result shape, so the same SearchTaxonsInput
   * value can be passed to any of the six searches.
   */
  def searchTaxons(filter: SearchTaxonsInput): Seq[SearchTaxonsResult]
  /**
   * Because the Connection is implicit, a caller that already holds one can run this search on it
   * alongside its other queries.
   */
  def searchTaxonsWC(filter: SearchTaxonsInput)(implicit c: Connection): Seq[SearchTaxonsResult]

  def searchTaxonsLight   (filter: SearchTaxonsInput): Seq[SearchTaxonsResultLight]
  def searchTaxonsLightWC(filter: SearchTaxonsInput)(implicit c: Connection): Seq[SearchTaxonsResultLight]

  def searchTaxonsUltraLight   (filter: SearchTaxonsInput):Seq[SearchTaxonsResultUltraLight]
  def searchTaxonsUltraLightWC(filter: SearchTaxonsInput)(implicit c: Connection): Seq[SearchTaxonsResultUltraLight]
}
