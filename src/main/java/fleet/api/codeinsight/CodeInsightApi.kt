package fleet.api.codeinsight

/**
 * Marks the code-insight RPC interfaces.
 */
interface CodeInsightApi
