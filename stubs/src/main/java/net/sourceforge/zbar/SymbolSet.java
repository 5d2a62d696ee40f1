package net.sourceforge.zbar;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stands in for ZBar's SymbolSet: the barcodes decoded from one image, in decoding order.
 */
public class SymbolSet extends AbstractCollection<Symbol> {
    private final List<Symbol> symbols = new ArrayList<>();

    /**
     * ZBar fills its sets natively; this list constructor is the stub's own.
     */
    public SymbolSet(List<Symbol> symbols) {
        this.symbols.addAll(symbols);
    }

    @Override
    public Iterator<Symbol> iterator() {
        return symbols.iterator();
    }

    @Override
    public int size() {
        return symbols.size();
    }
}
