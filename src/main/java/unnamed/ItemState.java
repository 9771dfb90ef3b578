/*
 * Value holder that pairs a final sale flag and stock code with a mutable stock callback, which
 * starts null.
 */
package unnamed;

public final class ItemState  {
    public final boolean isSale;
    public final int stockCode;
    public StockCallback stockCallback;

    public ItemState(boolean isSale, int stockCode) {
        this.isSale = isSale;
        this.stockCode = stockCode;
    }

}
