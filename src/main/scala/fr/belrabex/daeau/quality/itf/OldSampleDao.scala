package fr.belrabex.daeau.quality.itf

import com.google.inject.ImplementedBy
import fr.belrabex.daeau.quality.anorms.AnormSampleDao

/**
 * Guice injects AnormSampleDao by default. The single-value getters return Option, so callers must
 * handle an absent lab reference or number.
 */
@ImplementedBy(classOf[AnormSampleDao])
trait OldSampleDao {

  /**
    * Get all Ref Main Labo with the station code
    * @param idStation stationCode
    */
  def getAllRefMainLabo(idStation: Double): Seq[String]

  /**
    * Get Ref Main Labo with the station and operation code
    * @param idStation station code
    * @param idOperation operation code
    */
  def getRefMainLabo(idStation: Double, idOperation: Double): Option[String]

  /**
    * Get all numLabo with the station code
    * @param idStation station code
    */
  def getAllNumLabo(idStation: Double): Seq[String]

  /**
    * Get a numLabo with the station and operation code
    * @param idStation station code
    * @param idOperation operation code
    */
  def getNumLabo(idStation: Double, idOperation: Double): Option[String]
}
