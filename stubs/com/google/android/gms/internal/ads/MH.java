// Stand-in for the ads SDK's loudness codec update listener.
package com.google.android.gms.internal.ads;

import android.media.LoudnessCodecController;

public class MH implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
}
