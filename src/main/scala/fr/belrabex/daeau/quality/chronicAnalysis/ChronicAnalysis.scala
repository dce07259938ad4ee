/*
 * QualityFilter carries the station ids getLastYearIndices reads; AnalysisControl declares no
 * members.
 */
package fr.belrabex.daeau.quality.chronicAnalysis

case class QualityFilter(stations: Seq[Double])
class AnalysisControl
