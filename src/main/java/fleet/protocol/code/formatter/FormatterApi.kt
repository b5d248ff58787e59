package fleet.protocol.code.formatter

import andel.text.TextRange
import fleet.api.FileDescriptor
import fleet.api.codeinsight.CodeInsightApi
import fleet.api.workspace.document.VersionedOperation
import fleet.rpc.Rpc

/**
 * Every method suspends, and document-changing calls return a nullable VersionedOperation, so
 * callers must handle a null result.
 */
@Rpc
public interface FormatterApi : CodeInsightApi {
  // see `reformatDocument`
  @Deprecated(message = "Use `formatDocument` overload with tools")
  public suspend fun formatDocument(fileDescriptor: FileDescriptor, locations: List<TextRange>): VersionedOperation?

  /**
   * A reasonable default for files without a predefined dialect in the
   * configuration of a formatter tool
   */
  public suspend fun setGlobalSettings(formattingFallbackSettings: FormattingFallbackSettings)

  /**
   * Make document changes to satisfy the formatting rules of embedded or external toolchains
   */
  public suspend fun reformatDocument(fileDescriptor: FileDescriptor, locations: List<TextRange>, externalFormattingTools: List<ExternalFormattingTool>): VersionedOperation?

  /**
   * Make document changes to change the order of imports and remove unused ones
   */
  public suspend fun optimizeImports(fileDescriptor: FileDescriptor): VersionedOperation?

  /**
   * Check if [fileDescriptor] can be handled at all by any of the known and configured toolchains
   */
  public suspend fun canFormat(fileDescriptor: FileDescriptor): Boolean?
}
