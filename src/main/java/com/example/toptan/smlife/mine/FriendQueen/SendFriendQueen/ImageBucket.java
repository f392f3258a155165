/*
 * Holds a named group of image items alongside a count that is stored separately from the list.
 */
package com.example.toptan.smlife.mine.FriendQueen.SendFriendQueen;

import java.util.List;

public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;
}
