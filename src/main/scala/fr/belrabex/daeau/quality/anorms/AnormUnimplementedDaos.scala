package fr.belrabex.daeau.quality.anorms

/** Empty: OldAnalysisDao and TaxonsDao have no implementation in this version. */
class AnormAnalysisDao
class AnormTaxonsDao
