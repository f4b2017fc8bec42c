// Stand-in for Flurry Analytics' FlurryAgent: no registry here serves that library.
// It has only the members the app calls (Builder().withLogEnabled(..).build(context, apiKey)),
// and it sends nothing.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

    private FlurryAgent() {
    }

    public static final class Builder {
        public Builder withLogEnabled(boolean logEnabled) {
            return this;
        }

        public void build(Context context, String apiKey) {
        }
    }
}
