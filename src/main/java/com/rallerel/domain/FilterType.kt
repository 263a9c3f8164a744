/*
 * The three list filters a LocationEntity keeps as its defaultFilter.
 */
package com.rallerel.domain

enum class FilterType { NEEDED, ALL, IN_STOCK }
