// Stand-in for the unserved com.zcx.helper library: a cart row.
package com.zcx.helper.adapter;

public class CarItem extends Item {
}
