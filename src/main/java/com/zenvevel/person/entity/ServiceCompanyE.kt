package com.zenvevel.person.entity

/**
 * One labour service company of the project (op QueryProjectInfoServiceCompany).
 */
data class ServiceCompanyE(
        val service_company_id: Int,
        val service_company_name: String?
)
