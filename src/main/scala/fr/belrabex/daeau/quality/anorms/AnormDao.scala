/*
 * Gives the Anorm DAOs two helpers that each open a connection for one statement: list parses
 * every row with the parser, update returns the count of affected rows.
 */
package fr.belrabex.daeau.quality.anorms

import anorm.{Row, RowParser, SimpleSql}
import play.api.db.Database

/** The withConnection boilerplate that the Anorm DAOs share. */
abstract class AnormDao(database: Database) {
  protected def list[T](sql: SimpleSql[Row], parser: RowParser[T]): Seq[T] =
    database.withConnection { implicit c => sql.as(parser.*) }

  protected def update(sql: SimpleSql[Row]): Int =
    database.withConnection { implicit c => sql.executeUpdate() }
}
