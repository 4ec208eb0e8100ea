package unnamed;

import com.drarovan.flt.document.core.iface.pHd;
import com.drarovan.ramona.core.lBQ;

/**
 * Where in the bar a beat position is, from 0 to 1, by the document's time signature.
 */
public final class cNn {
    public static lBQ cfM(lBQ beats, pHd document) {
        final lBQ signature = document.ifN().uva();
        final fy bar = document.wIw().FzB().dvk();
        return new lBQ(beats, signature) {
            {
                refresh();
            }

            @Override
            protected Object compute() {
                final double perBar = bar.getBeatsPerBar();
                return beats.getDouble() % perBar / perBar;
            }
        };
    }

    private cNn() {
    }
}
