/*
 * Declares how indices tied to a qualitometer and an operation are searched, read, inserted,
 * updated and deleted, and how last-year indices are read through a quality filter. Guice injects
 * AnormIndicesDao wherever this trait is requested without an explicit binding.
 */
package fr.belrabex.daeau.quality.itf

import java.sql.Connection

import com.google.inject.ImplementedBy
import fr.belrabex.daeau.quality.anorms.AnormIndicesDao
import fr.belrabex.daeau.quality.chronicAnalysis.QualityFilter
import fr.belrabex.daeau.quality.domain.input.SearchIndicesInput
import fr.belrabex.daeau.quality.domain.output.SearchIndicesOutput
import fr.belrabex.daeau.quality.model._

@ImplementedBy(classOf[AnormIndicesDao])
trait IndicesDao {
  def searchIndices(criterias: SearchIndicesInput, qualitometers: Seq[Qualitometer]): Seq[SearchIndicesOutput]

  def getOperationIndices(qualitometerId: Double, operationId: Double): Seq[Indice]
  /**
   * Same lookup as getOperationIndices, but it runs on the implicit Connection the caller
   * supplies, so it can share one connection with insertWC and other calls.
   */
  def getOperationIndicesWC(qualitometerId: Double, operationId: Double)(implicit c: Connection): Seq[Indice]

  def updateOperationIndice(indice: Indice, user: String): Int

  def insertOperationIndice(indice: Indice, user: String): Int

  def insertAllOperationIndices(list: Seq[Indice], user: String): Int
  def insertWC(indice: Indice, user: String)(implicit c: Connection): Int

  def deleteOperationIndice(indice: Indice, user: String): Int

  def deleteAll(qualitometer: Double, operation: Double): Int

  def deleteOperationIndiceCalcule(qualitometerId:Double, operationId:Double, parameter:Double) : Int

  def getLastYearIndices(filter: QualityFilter): Seq[Indice]
}
