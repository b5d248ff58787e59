/*
 * Checks that FormatterApiClientStub turns each formatter call into one invocation of the handler
 * it is built with, passing the method name and the arguments in declaration order. It also checks
 * that the stub hands back the handler's result. The first test records every call in a list and
 * compares it with the expected sequence. The second covers a null result and a result of a type
 * the called method cannot return.
 */
package fleet.protocol.code.formatter

import andel.text.TextRange
import fleet.api.FileDescriptor
import fleet.api.workspace.document.VersionedOperation
import fleet.toolchain.protocol.ToolchainKind
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class FormatterApiClientStubTest {
  private val file = FileDescriptor("src/A.kt")
  private val ranges = listOf(TextRange(0, 4))

  @Test
  fun forwardsEachCallByNameWithArgumentsInOrder() = runBlocking<Unit> {
    val operation = VersionedOperation(1, TextRange(0, 4), "a")
    val settings = FormattingFallbackSettings(2, false)
    val tools = listOf(ExternalFormattingTool(ToolchainKind("prettier"), 1))
    val calls = mutableListOf<Pair<String, List<Any?>>>()
    // Answers true only for canFormat; every other call gets the operation, including
    // setGlobalSettings, whose result is ignored.
    val stub = FormatterApiClientStub { name, args ->
      calls += name to args.toList()
      if (name == "canFormat") true else operation
    }
    assertEquals(operation, stub.formatDocument(file, ranges))
    stub.setGlobalSettings(settings)
    assertEquals(operation, stub.reformatDocument(file, ranges, tools))
    assertEquals(operation, stub.optimizeImports(file))
    assertEquals(true, stub.canFormat(file))
    val expected = listOf(
      "formatDocument" to listOf(file, ranges), "setGlobalSettings" to listOf(settings),
      "reformatDocument" to listOf(file, ranges, tools), "optimizeImports" to listOf(file), "canFormat" to listOf(file),
    )
    // Order matters: the list must match call for call, so a stub that sent the wrong name or
    // reordered arguments fails here.
    assertEquals(expected, calls)
  }

  @Test
  fun passesNullThroughAndRejectsAResultOfTheWrongType() = runBlocking<Unit> {
    assertNull(FormatterApiClientStub { _, _ -> null }.canFormat(file))
    val wrong = FormatterApiClientStub { _, _ -> "formatted" }
    // The handler's string cannot serve as the method's result and surfaces as ClassCastException;
    // the inner runBlocking is needed because assertThrows takes a non-suspending block.
    assertThrows(ClassCastException::class.java) { runBlocking { wrong.reformatDocument(file, ranges, emptyList()) } }
  }
}
