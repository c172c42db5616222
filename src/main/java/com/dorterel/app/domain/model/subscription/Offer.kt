/*
 * Describes a purchasable offer as display strings plus the RevenueCat Package used to buy it.
 */
package com.dorterel.app.domain.model.subscription

import com.revenuecat.purchases.Package

data class Offer(
	val id: String,
	val title: String,
	val description: String,
	val price: String,
	val currency: String,
	val period: String,
	val product: Package
)
