/*
 * Request body that names one certificate to delete by its worker_credentials_id.
 */
package com.zenvevel.person.request

data class RDelCard(val worker_credentials_id: Int)
