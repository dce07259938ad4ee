/*
 * Row types for the Anorm DAOs, with Double ids. namedParser binds columns by field name, so field
 * names must match column names; a null Indice.result reads as None.
 */
package fr.belrabex.daeau.quality.model

case class Qualitometer(id: Double)
case class Indice(qualitometer: Double, operation: Double, parameter: Double, result: Option[Double], calculated: Boolean)
case class Location(qualitometer: Double, x: Double, y: Double, projection: Double)
case class QualitometerLocalisation(x: Double, y: Double, projection: Double)
case class QualitometerAquiferLink(qualitometer: Double, aquifer: Double)
case class QualitometerHydrologicalEntityLink(qualitometer: Double, hydrologicalEntity: String)
class QualitometerLight
class Analysis
class AnalysisLight
