/*
 * Checks that protocol payloads survive a JSON encode and decode with kotlinx.serialization, and
 * pins down the wire shape: field names, optional and required fields, and the "type"
 * discriminator on sealed hierarchies. Each test builds values and passes them through roundTrip.
 * roundTrip asserts that the decoded value equals the original, then returns the encoded object so
 * its key set or discriminator can be checked. Place decoding is also checked against hand-written
 * JSON.
 */
package fleet.protocol.code

import andel.text.TextRange
import fleet.api.FileDescriptor
import fleet.api.Location
import fleet.api.workspace.document.VersionedOperation
import fleet.protocol.code.completion.NewPrefixResponse
import fleet.protocol.code.completion.RelativeTextEdit
import fleet.protocol.code.daemon.DaemonApi
import fleet.protocol.code.extract.OccurrencesToChange
import fleet.protocol.code.extract.RefactoringResultCandidate
import fleet.protocol.code.formatter.ExternalFormattingTool
import fleet.protocol.code.formatter.FormattingFallbackSettings
import fleet.protocol.code.navigation.Place
import fleet.protocol.code.navigation.PlaceLinePreview
import fleet.protocol.code.symbols.FoundSymbolsDelta
import fleet.protocol.code.symbols.WorkspaceSymbol
import fleet.toolchain.protocol.ToolchainKind
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class ProtocolSerializationTest {
  private val location = Location(FileDescriptor("src/A.kt"), 12)

  /**
   * T is reified so the decode uses the serializer of the type argument. Passing the sealed base
   * type, as in roundTrip<NewPrefixResponse>, encodes through its polymorphic serializer, which
   * writes the "type" key that a call with the concrete type would leave out.
   */
  private inline fun <reified T> roundTrip(value: T): JsonObject {
    val text = Json.encodeToString(value)
    assertEquals(value, Json.decodeFromString<T>(text))
    return Json.parseToJsonElement(text).jsonObject
  }

  /**
   * Builds the expected discriminator: the tests require the "type" value to equal the class's
   * fully qualified name.
   */
  private fun typeOf(value: Any) = JsonPrimitive(value::class.qualifiedName)

  @Test
  fun placeDecodesWithOptionalPreviewAndRequiredOffset() {
    roundTrip(Place(location, PlaceLinePreview("val a = 1", 8)))
    val file = """{"fileDescriptor":{"path":"src/A.kt"},"offset":12}"""
    // With no linePreview key, the field must decode as null, so it has to stay optional with a
    // default value.
    assertNull(Json.decodeFromString<Place>("""{"location":$file}""").linePreview)
    // A preview object holding only its text, without the second constructor value, must be
    // rejected rather than filled in.
    assertThrows(SerializationException::class.java) {
      Json.decodeFromString<Place>("""{"location":$file,"linePreview":{"linePreview":"val a"}}""")
    }
  }

  @Test
  fun completionEditKeysAndPrefixResponseObjects() {
    // Pins the exact JSON keys of the edit, so renaming a property breaks this test.
    assertEquals(setOf("offsetFrom", "offsetTo", "newText"), roundTrip(RelativeTextEdit(1, 3, "ab")).keys)
    for (response in listOf(NewPrefixResponse.Ignore, NewPrefixResponse.Restart)) {
      assertEquals(typeOf(response), roundTrip<NewPrefixResponse>(response)["type"])
    }
  }

  @Test
  fun formatterPayloadsRoundTrip() {
    roundTrip(ExternalFormattingTool(ToolchainKind("prettier"), 2))
    roundTrip(FormattingFallbackSettings(4, true))
  }

  @Test
  fun refactoringCandidateRoundTrips() {
    val occurrences = OccurrencesToChange(listOf(TextRange(0, 3), TextRange(10, 13)))
    roundTrip(RefactoringResultCandidate(occurrences, DaemonApi.QuickFixResponse(VersionedOperation(5, TextRange(0, 3), "b"))))
  }

  @Test
  fun symbolDeltasRecordTheirSubclass() {
    // Covers a subclass carrying a symbol, one holding a list, and the object Flush; each must
    // write its own class name.
    for (delta in listOf(FoundSymbolsDelta.ToAdd(1, WorkspaceSymbol("main", location)), FoundSymbolsDelta.ToRemove(listOf(1, 2)), FoundSymbolsDelta.Flush)) {
      assertEquals(typeOf(delta), roundTrip<FoundSymbolsDelta>(delta)["type"])
    }
  }
}
