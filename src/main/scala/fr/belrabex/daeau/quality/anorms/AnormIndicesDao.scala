/*
 * Reads and writes rows of the indices table with Anorm interpolated SQL, where each ${} value is
 * bound as a parameter and Joda dates are bound through the JodaParameterMetaData import. Updates
 * and deletes pick rows by station, operation and parameter. Methods without WC open their own
 * connection. The ones ending in WC take the caller's implicit connection, so several statements
 * can share one connection or transaction, as insertAllOperationIndices does with insertWC.
 */
package fr.belrabex.daeau.quality.anorms

import java.sql.Connection

import anorm.JodaParameterMetaData._
import anorm._
import fr.belrabex.daeau.quality.chronicAnalysis.QualityFilter
import fr.belrabex.daeau.quality.domain.input.SearchIndicesInput
import fr.belrabex.daeau.quality.domain.output.SearchIndicesOutput
import fr.belrabex.daeau.quality.itf.IndicesDao
import fr.belrabex.daeau.quality.model._
import javax.inject.Inject
import play.api.db.Database

class AnormIndicesDao @Inject()(database: Database) extends AnormDao(database) with IndicesDao {
  private val parser = Macro.namedParser[Indice]

  def searchIndices(criterias: SearchIndicesInput, qualitometers: Seq[Qualitometer]): Seq[SearchIndicesOutput] =
    // Joins operation to get each index's date; between keeps both bounds. With parameter 10 and
    // the range 2020-01 to 2021-12, a station's 2019 operation is left out.
    list(SQL"""select i.qualitometer, o.date, i.parameter, i.result from indices i
      join operation o on o.qualitometer = i.qualitometer and o.id = i.operation
      where i.qualitometer in (${qualitometers.map(_.id)}) and i.parameter in (${criterias.parameters})
      and o.date between ${criterias.startDate} and ${criterias.endDate}""", Macro.namedParser[SearchIndicesOutput])

  def getOperationIndices(qualitometerId: Double, operationId: Double): Seq[Indice] =
    database.withConnection { implicit c => getOperationIndicesWC(qualitometerId, operationId) }

  /**
   * Runs on the caller's connection, so it can read inside a transaction the caller already holds.
   */
  def getOperationIndicesWC(qualitometerId: Double, operationId: Double)(implicit c: Connection): Seq[Indice] =
    SQL"select * from indices where qualitometer = $qualitometerId and operation = $operationId".as(parser.*)

  def updateOperationIndice(indice: Indice, user: String): Int =
    update(SQL"""update indices set result = ${indice.result}, calculated = ${indice.calculated}, updatelogin = $user
      where qualitometer = ${indice.qualitometer} and operation = ${indice.operation} and parameter = ${indice.parameter}""")

  def insertOperationIndice(indice: Indice, user: String): Int =
    database.withConnection { implicit c => insertWC(indice, user) }

  def insertAllOperationIndices(list: Seq[Indice], user: String): Int =
    // All inserts share one transaction, so a failing row rolls back the ones before it; the
    // result sums the per-row counts, for example 2 for two rows.
    database.withTransaction { implicit c => list.map(insertWC(_, user)).sum }

  /**
   * Values are positional, so they must follow the indices table's column order, with user as the
   * sixth column.
   */
  def insertWC(indice: Indice, user: String)(implicit c: Connection): Int =
    SQL"""insert into indices values (${indice.qualitometer}, ${indice.operation}, ${indice.parameter},
      ${indice.result}, ${indice.calculated}, $user)""".executeUpdate()

  def deleteOperationIndice(indice: Indice, user: String): Int =
    update(SQL"""delete from indices where qualitometer = ${indice.qualitometer} and operation = ${indice.operation}
      and parameter = ${indice.parameter}""")

  def deleteAll(qualitometer: Double, operation: Double): Int =
    update(SQL"delete from indices where qualitometer = $qualitometer and operation = $operation")

  def deleteOperationIndiceCalcule(qualitometerId: Double, operationId: Double, parameter: Double): Int =
    // Only matches rows whose calculated flag is true: a stored index that was not calculated is
    // kept and the call returns 0.
    update(SQL"""delete from indices where qualitometer = $qualitometerId and operation = $operationId
      and parameter = $parameter and calculated""")

  def getLastYearIndices(filter: QualityFilter): Seq[Indice] =
    // For each station, keeps the indices of operations in the latest year that station has any
    // operation. With station 1 operating in 2020 and 2021, only its 2021 operations count.
    list(SQL"""select i.* from indices i join operation o on o.qualitometer = i.qualitometer and o.id = i.operation
      where i.qualitometer in (${filter.stations}) and extract(year from o.date) =
      (select max(extract(year from date)) from operation where qualitometer = i.qualitometer)""", parser)
}
