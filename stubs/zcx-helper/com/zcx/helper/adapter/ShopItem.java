// Stand-in for the unserved com.zcx.helper library: a shop (store) row of a cart-style list.
package com.zcx.helper.adapter;

public class ShopItem extends Item {
}
