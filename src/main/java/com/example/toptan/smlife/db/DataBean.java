/*
 * LitePal model with no fields of its own, so it only inherits DataSupport's persistence methods.
 */
package com.example.toptan.smlife.db;

import org.litepal.crud.DataSupport;

public class DataBean extends DataSupport{
}
