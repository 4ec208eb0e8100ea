package unnamed;

import com.drarovan.flt.document.core.iface.pHd;
import com.drarovan.ramona.core.lBQ;

/**
 * Where in the bar a beat position is, from 0 to 1, by the document's time signature.
 */
public final class cNn {
    public static lBQ cfM(lBQ beats, pHd document) {
        final lBQ signature = document.ifN().uva();
        return new lBQ(beats, signature) {
            {
                refresh();
            }

            @Override
            protected Object compute() {
                final String[] parts = String.valueOf(signature.get()).split("/");
                final double perBar = Double.parseDouble(parts[0]) * 4.0 / Double.parseDouble(parts[1]);
                return beats.getDouble() % perBar / perBar;
            }
        };
    }

    private cNn() {
    }
}
