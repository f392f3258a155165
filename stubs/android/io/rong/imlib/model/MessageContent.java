// Stand-in for RongCloud IMLib 2.x (not served): the base of every message body. Part of the small
// in-process chat replacement (see io.rong.imkit.RongIM). Subclasses give their text form through
// toString(), which the kit's views show.
package io.rong.imlib.model;

/**
 * Unlike IMLib's MessageContent, no encode() or Parcelable.
 */
public abstract class MessageContent {
}
