/*
 * Assigns a card to a store after checking that both exist, and throws a QueryException for
 * whichever is missing. The store is checked first, so a missing store hides a missing card.
 */
package unnamed

class LoyaltyCardLoader(val cardSource: CardSource, val storeSource: StoreSource) {
    suspend fun loadLoyaltyCard(storeId: Int, cardId: Int) {
        val store = storeSource.source.findById(storeId)
        if (store == null) {
             throw QueryException(10)
        }
        
        val card = cardSource.findById(cardId)
        if (card == null) {
            throw QueryException(ErrorKind.INVALID_LOYALTY_CARD_EXCEPTION, "Invalid Loyalty Card Id provided", null)
        }
        
        // Reached only when both lookups succeeded.
        cardSource.assignCard(storeId, cardId)
    }
}
