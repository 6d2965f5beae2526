package O;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.List;

import app.billing.BillingManager;
import O0.i_2;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

/**
 * Kind 2: shows a decoded screen background on the activity's background image.
 * Kind 3: takes product details into the BillingManager's products and prices.
 */
public final class ResponseListener {
    public final int kind;
    public final Object target;

    public ResponseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 2, called on the main thread. */
    public final void showBackground(Bitmap bitmap) {
        ((ImageView) ((MainActivity) target).binding.headerImage).setImageBitmap(bitmap);
    }

    /**
     * Kind 3. A failed or empty answer keeps the cached products and prices. The new prices show
     * at the next setPrices.
     */
    public final void onProductDetailsResponse(O0.e_2 result, List list) {
        if (result.b != 0 || list == null || list.isEmpty()) {
            return;
        }
        BillingManager manager = (BillingManager) target;
        for (i_2 details : (List<i_2>) list) {
            for (int index = manager.products.size() - 1; index >= 0; index--) {
                if (details.c.equals(((i_2) manager.products.get(index)).c)) {
                    manager.products.remove(index);
                }
            }
            manager.products.add(details);
        }
        manager.updateFormattedPrices();
    }
}
