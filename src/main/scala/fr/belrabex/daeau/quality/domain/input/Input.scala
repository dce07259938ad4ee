/*
 * SearchIndicesInput holds the parameter ids and inclusive date bounds for searchIndices.
 */
package fr.belrabex.daeau.quality.domain.input

import org.joda.time.DateTime

case class SearchIndicesInput(parameters: Seq[Double], startDate: DateTime, endDate: DateTime)
class SearchAnalysisInput
class SpecificAnalysisInput
class SearchTaxonsInput
