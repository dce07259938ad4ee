/*
 * Read-only contract for links between qualitometers and hydrological entities, queried for one
 * station id or all at once. Guice injects AnormQualitometerHydrologicalEntityLinkDao unless
 * another binding is given.
 */
package fr.belrabex.daeau.quality.itf

import com.google.inject.ImplementedBy
import fr.belrabex.daeau.quality.anorms.AnormQualitometerHydrologicalEntityLinkDao
import fr.belrabex.daeau.quality.model.QualitometerHydrologicalEntityLink

@ImplementedBy(classOf[AnormQualitometerHydrologicalEntityLinkDao])
trait OldQualitometerHydrologicalEntityDao {
  def find(idStation: Double) : Seq[QualitometerHydrologicalEntityLink]
  def getAll(): Seq[QualitometerHydrologicalEntityLink]
}
