// Stand-in for the unserved com.zcx.helper library: the cart-style adapter that drives CarGoodViewHolders.
package com.zcx.helper.adapter;

import android.content.Context;

/**
 * An AppRecyclerAdapter with a delete mode; CarGoodViewHolder.load gets the mode as its boolean.
 */
public class AppCarAdapter extends AppRecyclerAdapter {

    private boolean deleteType;

    public AppCarAdapter(Context context) {
        super(context);
    }

    /**
     * Switches delete mode and redraws the rows.
     */
    public void deleteType(boolean deleteType) {
        this.deleteType = deleteType;
        notifyDataSetChanged();
    }

    public boolean isDeleteType() {
        return deleteType;
    }
}
