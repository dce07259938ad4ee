/*
 * Anorm implementations of the older station DAOs: locations, links to aquifers and hydrological
 * entities, the latest operation date per station, and laboratory references taken from samples.
 * Every class goes through the AnormDao helpers; the two link DAOs share AnormLinkDao and differ
 * only by table name and row parser.
 */
package fr.belrabex.daeau.quality.anorms

import anorm.SqlParser.{double, get, str}
import anorm._
import fr.belrabex.daeau.quality.itf._
import fr.belrabex.daeau.quality.model._
import javax.inject.Inject
import org.joda.time.DateTime
import play.api.db.Database

class AnormQualitometerLocationDao @Inject()(database: Database) extends AnormDao(database) with OldQualitometerLocationDao {
  def find(code: Double): Seq[QualitometerLocalisation] =
    // A station can have several location rows, so this returns all of them; an unknown station
    // gives an empty list.
    list(SQL"select x, y, projection from qualitometer_location where qualitometer = $code", Macro.namedParser[QualitometerLocalisation])

  def insert(location: Location): Unit =
    update(SQL"insert into qualitometer_location values (${location.qualitometer}, ${location.x}, ${location.y}, ${location.projection})")
}

/** The station links kept in table. */
abstract class AnormLinkDao[T](database: Database, table: String, parser: RowParser[T]) extends AnormDao(database) {
  /**
   * #$table is spliced into the SQL as raw text, not bound, so it must be one of the fixed table
   * names the subclasses pass; idStation is still bound.
   */
  def find(idStation: Double): Seq[T] = list(SQL"select * from #$table where qualitometer = $idStation", parser)
  def getAll(): Seq[T] = list(SQL"select * from #$table", parser)
}

class AnormQualitometerHydrologicalEntityLinkDao @Inject()(database: Database) extends AnormLinkDao(database,
  "qualitometer_hydrological_entity", Macro.namedParser[QualitometerHydrologicalEntityLink]) with OldQualitometerHydrologicalEntityDao

class AnormQualitometerAquiferLinkDao @Inject()(database: Database) extends AnormLinkDao(database,
  "qualitometer_aquifer", Macro.namedParser[QualitometerAquiferLink]) with OldQualitometerAquiferDao

class AnormQualitometerOperationDao @Inject()(database: Database) extends AnormDao(database) with OldQualitometerOperationDao {
  def getSituation(ids: Seq[Double]): Seq[(Double, DateTime)] =
    // Columns are read by position, so their order matters. A station with no operation has no
    // group and is absent from the result: for ids 1, 2 and 3 where station 3 has no operations,
    // two pairs come back.
    list(SQL"select qualitometer, max(date) from operation where qualitometer in ($ids) group by qualitometer",
      double(1) ~ get[DateTime](2) map { case station ~ date => (station, date) })
}

class AnormSampleDao @Inject()(database: Database) extends AnormDao(database) with OldSampleDao {
  /** The non-null values of column; every operation's where idOperation is None. */
  private def labos(column: String, idStation: Double, idOperation: Option[Double]): Seq[String] =
    // With None, coalesce turns the test into operation = operation, which holds for every row
    // with a non-null operation. For station 1 with refmainlabo 'L1' on operation 1 and null on
    // operation 2, the result is Seq("L1").
    list(SQL"""select #$column from sample where qualitometer = $idStation and #$column is not null
      and operation = coalesce($idOperation, operation)""", str(1))

  def getAllRefMainLabo(idStation: Double): Seq[String] = labos("refmainlabo", idStation, None)

  def getRefMainLabo(idStation: Double, idOperation: Double): Option[String] =
    // Keeps the first value only; a null column for that operation gives None.
    labos("refmainlabo", idStation, Some(idOperation)).headOption

  def getAllNumLabo(idStation: Double): Seq[String] = labos("numlabo", idStation, None)

  def getNumLabo(idStation: Double, idOperation: Double): Option[String] = labos("numlabo", idStation, Some(idOperation)).headOption
}
