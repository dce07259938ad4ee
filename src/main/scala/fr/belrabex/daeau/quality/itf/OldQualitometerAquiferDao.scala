/*
 * Read-only contract for links between qualitometers and aquifers, found by station id or listed
 * in full. Guice binds it to AnormQualitometerAquiferLinkDao by default.
 */
package fr.belrabex.daeau.quality.itf

import com.google.inject.ImplementedBy
import fr.belrabex.daeau.quality.anorms.AnormQualitometerAquiferLinkDao
import fr.belrabex.daeau.quality.model.QualitometerAquiferLink

@ImplementedBy(classOf[AnormQualitometerAquiferLinkDao])
trait OldQualitometerAquiferDao {
  def find(idStation: Double): Seq[QualitometerAquiferLink]
  def getAll(): Seq[QualitometerAquiferLink]
}
