package fr.belrabex.daeau.quality.itf

import com.google.inject.ImplementedBy
import fr.belrabex.daeau.quality.anorms.AnormQualitometerLocationDao
import fr.belrabex.daeau.quality.model.{Location, QualitometerLocalisation}

/**
 * Guice injects AnormQualitometerLocationDao by default. insert returns Unit, so callers get no
 * row count back.
 */
@ImplementedBy(classOf[AnormQualitometerLocationDao])
trait OldQualitometerLocationDao {
  /**
    * Find all qualitometer location with station code
    * @param code station code
    */
  def find(code: Double):Seq[QualitometerLocalisation]

  /**
    * Create a qualitometer localisation
    * @param location localisation
    */
  def insert(location: Location) : Unit
}
