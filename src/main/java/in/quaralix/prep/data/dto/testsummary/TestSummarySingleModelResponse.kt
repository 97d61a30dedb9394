/*
 * Wraps exactly one SummeryBaseResponse in a non-null property.
 */
package `in`.quaralix.prep.data.dto.testsummary

class TestSummarySingleModelResponse(
    val summaryResponse: SummeryBaseResponse,
)
