// Stand-in for the unserved com.zcx.helper library: the base of every list row model.
package com.zcx.helper.adapter;

import java.io.Serializable;

/**
 * AppRecyclerAdapter picks a row's holder by the item's class.
 */
public class Item implements Serializable {
}
