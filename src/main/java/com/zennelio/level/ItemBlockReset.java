/*
 * Callback that sets the ItemBlock's canCollect to false when a runs, which ends repeated coin
 * payouts so the next qualifying hit pays one final coin.
 */
package com.zennelio.level;

final class ItemBlockReset implements org.andengine.b.b.b.a_2 {
    final ItemBlock block;

    ItemBlockReset(ItemBlock pObject) {
        block = pObject;
    }

    @Override
    public final void a(final org.andengine.b.b.b.b pBuilder) {
        block.canCollect = false;
    }
}
