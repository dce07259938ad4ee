package fr.belrabex.daeau.quality.anorms

/** OldAnalysisDao has no implementation in this version. */
class AnormAnalysisDao

/** TaxonsDao has no implementation in this version. */
class AnormTaxonsDao
