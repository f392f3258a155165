/*
 * Declares an empty class used as the type of Charge's metadata field.
 */
package com.example.toptan.smlife.JsonJavaBean.ZhiFu;

public class Metadata {
}
