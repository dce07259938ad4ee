/*
 * Builds a Guice injector over a PostgreSQL database, then prints, for the station ids given after
 * the JDBC URL on the command line, their latest operation dates and each one's locations.
 */
package fr.belrabex.daeau.quality

import com.google.inject.{Binder, Guice, Injector}
import fr.belrabex.daeau.quality.itf.{OldQualitometerLocationDao, OldQualitometerOperationDao}
import play.api.db.{Database, Databases}

object Main {
  def injector(url: String): Injector = {
    val database = Databases("org.postgresql.Driver", url)
    // Runs schema.sql on every call, so the tables exist before any DAO uses them.
    database.withConnection(_.createStatement.execute(scala.io.Source.fromResource("schema.sql").mkString))
    Guice.createInjector((binder: Binder) => binder.bind(classOf[Database]).toInstance(database))
  }

  def main(args: Array[String]): Unit = {
    val injector = this.injector(args.head)
    val ids = args.toSeq.tail.map(_.toDouble)
    println(injector.getInstance(classOf[OldQualitometerOperationDao]).getSituation(ids))
    val locations = injector.getInstance(classOf[OldQualitometerLocationDao])
    ids.foreach(id => println(s"$id: ${locations.find(id)}"))
  }
}
