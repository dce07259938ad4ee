/*
 * Each SearchIndicesOutput is one searchIndices row; a null result reads as None.
 */
package fr.belrabex.daeau.quality.domain.output

import org.joda.time.DateTime

case class SearchIndicesOutput(qualitometer: Double, date: DateTime, parameter: Double, result: Option[Double])
class SearchAnalysisOutput
