/*
 * Request holding one text value, empty when no argument is given.
 */
package com.zenvevel.person.request

data class RTryEncode(val text: String = "")
