/*
 * Deprecated read contract for analyses: it lists analysis controls, searches over light
 * qualitometers, looks up analyses by code with optional parameters, and returns light or full
 * results for catchment and specific filters. Guice binds it to AnormAnalysisDao, and each
 * reference draws a deprecation warning.
 */
package fr.belrabex.daeau.quality.itf

import com.google.inject.ImplementedBy
import fr.belrabex.daeau.quality.anorms.AnormAnalysisDao
import fr.belrabex.daeau.quality.chronicAnalysis.AnalysisControl
import fr.belrabex.daeau.quality.domain.input.{SearchAnalysisInput, SpecificAnalysisInput}
import fr.belrabex.daeau.quality.domain.output.SearchAnalysisOutput
import fr.belrabex.daeau.quality.model._

@deprecated
@ImplementedBy(classOf[AnormAnalysisDao])
trait OldAnalysisDao {

  def getAllAnalysisControl(): Seq[AnalysisControl]

  def searchAnalysis(criterias: SearchAnalysisInput, qualitometers: Seq[QualitometerLight]): Seq[SearchAnalysisOutput]

  def createAnalysesTableIfNotPresent(codebss: String): Unit

  def get(Code: String): Seq[Analysis]

  def getByCode(code: String, params: Seq[String]): Seq[Analysis]

  /**
   * Either year bound can be absent because both are Options, and they are passed as Strings like
   * the station codes.
   */
  def getCatchmentAnalysisLight(codes: Seq[String], pesticides: Seq[String], startYear: Option[String],
                                endYear: Option[String], excludeProducer: Seq[Double]): Seq[AnalysisLight]

  def getSpecificAnalysisLight(filterInput: SpecificAnalysisInput): Seq[AnalysisLight]
  def getSpecificAnalysis(filterInput: SpecificAnalysisInput): Seq[Analysis]

}
