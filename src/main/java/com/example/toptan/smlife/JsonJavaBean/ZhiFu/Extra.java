/*
 * Declares an empty class used as the type of Charge's extra field.
 */
package com.example.toptan.smlife.JsonJavaBean.ZhiFu;

public class Extra {
}
