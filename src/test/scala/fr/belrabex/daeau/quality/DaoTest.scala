/*
 * Integration tests that run the DAOs against a local PostgreSQL database reached through
 * Main.injector, so schema.sql runs first. Before each test, seed empties the tables and inserts a
 * small fixture: station 1 has operations in 2020 and 2021, station 2 has one in 2019. The
 * expected values below are traced from those rows.
 */
package fr.belrabex.daeau.quality

import chronicAnalysis.QualityFilter
import domain.input.SearchIndicesInput
import itf._
import model._
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.{Before, Test}
import play.api.db.Database

class DaoTest {
  private val injector = Main.injector("jdbc:postgresql://localhost/postgres?user=postgres&password=postgres")
  private def dao[T](c: Class[T]): T = injector.getInstance(c)
  private val database = injector.getInstance(classOf[Database])
  private def day(year: Int, month: Int) = new DateTime(year, month, 1, 0, 0)

  /**
   * Truncating first makes each test start from the same rows whatever ran before.
   */
  @Before def seed(): Unit = database.withConnection(_.createStatement.execute("""truncate operation, indices, sample,
    qualitometer_location, qualitometer_aquifer, qualitometer_hydrological_entity;
    insert into operation values (1, 1, '2020-03-01'), (1, 2, '2021-05-01'), (2, 3, '2019-06-01');
    insert into indices values (1, 1, 10, 1, false), (1, 2, 10, 2, false), (1, 2, 11, null, true), (2, 3, 10, 3, false);
    insert into sample values (1, 1, 'L1', 'N1'), (1, 2, null, null), (2, 3, 'L2', 'N2');
    insert into qualitometer_aquifer values (1, 100), (2, 200);
    insert into qualitometer_hydrological_entity values (1, 'H1'), (2, 'H2')"""))

  @Test def oldQualitometerDaos(): Unit = {
    val locations = dao(classOf[OldQualitometerLocationDao])
    Seq(Location(1, 1, 2, 3), Location(2, 4, 5, 6)).foreach(locations.insert)
    assertEquals(Seq(QualitometerLocalisation(1, 2, 3)), locations.find(1))
    val entities = dao(classOf[OldQualitometerHydrologicalEntityDao])
    assertEquals((2, Seq(QualitometerHydrologicalEntityLink(2, "H2"))), (entities.getAll().size, entities.find(2)))
    val aquifers = dao(classOf[OldQualitometerAquiferDao])
    assertEquals((2, Seq(QualitometerAquiferLink(1, 100))), (aquifers.getAll().size, aquifers.find(1)))
    // Station 3 has no operation, so only two pairs come back.
    assertEquals(Set((1.0, day(2021, 5)), (2.0, day(2019, 6))),
      dao(classOf[OldQualitometerOperationDao]).getSituation(Seq(1, 2, 3)).toSet)
    val samples = dao(classOf[OldSampleDao])
    // Station 1's second sample has null labo columns, so it adds nothing to the list and gives
    // None for operation 2.
    assertEquals((Seq("L1"), None), (samples.getAllRefMainLabo(1), samples.getRefMainLabo(1, 2)))
    assertEquals((Seq("N1"), Some("N2")), (samples.getAllNumLabo(1), samples.getNumLabo(2, 3)))
  }

  @Test def indicesDao(): Unit = {
    val indices = dao(classOf[IndicesDao])
    assertEquals(Seq(Indice(2, 3, 10, Some(3), false)), database.withConnection(implicit c => indices.getOperationIndicesWC(2, 3)))
    assertEquals(Seq(day(2020, 3), day(2021, 5)), indices.searchIndices(SearchIndicesInput(Seq(10), day(2020, 1), day(2021, 12)),
      Seq(Qualitometer(1), Qualitometer(2))).map(_.date).sortBy(_.getMillis))
    // Station 1's latest year is 2021, with two indices on operation 2; station 2's is 2019, with
    // operation 3. That gives 2, 2 and 3.
    assertEquals(Seq(2.0, 2.0, 3.0), indices.getLastYearIndices(QualityFilter(Seq(1, 2))).map(_.operation).sorted)
    val added = Seq(12, 13, 14, 15).map(Indice(2, 3, _, None, false))
    // Each single insert counts 1; the transaction inserts two rows.
    assertEquals((1, 1, 2), (indices.insertOperationIndice(added.head, "u"),
      database.withConnection(implicit c => indices.insertWC(added(1), "u")), indices.insertAllOperationIndices(added.drop(2), "u")))
    val updated = Indice(1, 1, 10, Some(9), true)
    assertEquals((1, Seq(updated)), (indices.updateOperationIndice(updated, "v"), indices.getOperationIndices(1, 1)))
    // Parameter 10 on operation 2 is not calculated, so the first delete finds nothing. deleteAll
    // removes the seeded row plus the four just added.
    assertEquals((0, 1, 1, 5), (indices.deleteOperationIndiceCalcule(1, 2, 10), indices.deleteOperationIndiceCalcule(1, 2, 11),
      indices.deleteOperationIndice(Indice(1, 2, 10, None, false), "v"), indices.deleteAll(2, 3)))
  }
}
