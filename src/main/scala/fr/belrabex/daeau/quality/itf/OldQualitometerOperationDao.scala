/*
 * getSituation takes a list of ids and returns (Double, DateTime) pairs, and Guice binds
 * AnormQualitometerOperationDao as the default implementation.
 */
package fr.belrabex.daeau.quality.itf

import com.google.inject.ImplementedBy
import fr.belrabex.daeau.quality.anorms.AnormQualitometerOperationDao
import org.joda.time.DateTime

@ImplementedBy(classOf[AnormQualitometerOperationDao])
trait OldQualitometerOperationDao {

  /**
    * Get situation
    */
  def getSituation(ids: Seq[Double]): Seq[(Double, DateTime)]
}
