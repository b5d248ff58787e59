/*
 * Implements the formatter interface on the calling side by turning each method call into one call
 * of a supplied suspend handler. The handler gets the method's name as a string and the arguments
 * as an array, in declaration order, and carries out the actual dispatch. Its untyped result is
 * cast back to each method's declared return type.
 */
package fleet.protocol.code.formatter

import andel.text.TextRange
import fleet.api.FileDescriptor
import fleet.api.workspace.document.VersionedOperation

class FormatterApiClientStub(val invocationHandler: suspend (methodName: String, args: Array<Any?>) -> Any?) : FormatterApi {
  override suspend fun formatDocument(fileDescriptor: FileDescriptor, locations: List<TextRange>): VersionedOperation? {
    // The cast is to a nullable type, so a null result passes through, while a non-null value of
    // another type throws ClassCastException.
    return invocationHandler("formatDocument", arrayOf(fileDescriptor, locations)) as VersionedOperation?
  }

  override suspend fun setGlobalSettings(formattingFallbackSettings: FormattingFallbackSettings) {
    // Whatever the handler returns is discarded, because setGlobalSettings returns Unit.
    invocationHandler("setGlobalSettings", arrayOf(formattingFallbackSettings))
  }

  override suspend fun reformatDocument(fileDescriptor: FileDescriptor, locations: List<TextRange>, externalFormattingTools: List<ExternalFormattingTool>): VersionedOperation? {
    return invocationHandler("reformatDocument", arrayOf(fileDescriptor, locations, externalFormattingTools)) as VersionedOperation?
  }

  override suspend fun optimizeImports(fileDescriptor: FileDescriptor): VersionedOperation? {
    return invocationHandler("optimizeImports", arrayOf(fileDescriptor)) as VersionedOperation?
  }

  override suspend fun canFormat(fileDescriptor: FileDescriptor): Boolean? {
    return invocationHandler("canFormat", arrayOf(fileDescriptor)) as Boolean?
  }
}
