/*
 * Checks whether a code's value is unique within its group, comparing trimmed, case-insensitive
 * values and skipping the code itself.
 */
package unnamed

class CodeLookup(val source: CodeSource) {
    suspend fun findMatchingCode(code: Code): Boolean {
        val inputCode = code.value.trim().uppercase()
        val codes = source.findByGroup(code.groupId)
        val match = codes.find { it.id != code.id && it.value.trim().uppercase() == inputCode }
        
        // Any other code with the same normalized value gives false; for example " ab1" and "AB1 "
        // match.
        if (match != null && match.id != code.id) {
            return false
        }
        return true
    }
}
