/*
 * Converts a network metadata entity into the domain EmbedlyUrlMetaData through one shared
 * instance. The title is required, while the other four text fields are optional and each null one
 * becomes an empty string.
 */
package app.mapping;

import mapper.BaseMapper;

import ah.IntrinsicsKt;

import com.dorterel.app.data.net.entities.metadata.EmbedlyUrlMetaDataEntity;
import com.dorterel.app.domain.model.metadata.EmbedlyUrlMetaData;

import kotlin.KotlinNothingValueException;

public final class EmbedlyUrlMetaDataMapper extends BaseMapper {

	public static final EmbedlyUrlMetaDataMapper INSTANCE = new EmbedlyUrlMetaDataMapper();

	private EmbedlyUrlMetaDataMapper() {
	}

	public final EmbedlyUrlMetaData toDomain(EmbedlyUrlMetaDataEntity embedlyUrlMetaDataEntity) {
		IntrinsicsKt.checkNotNullParameter(embedlyUrlMetaDataEntity, "embedlyUrlMetaDataEntity");

		String title = embedlyUrlMetaDataEntity.getTitle();
		// A null title goes to missingField; should that call return, KotlinNothingValueException
		// is thrown, so no domain object is ever built without a title.
		if (title == null) {
			missingField("title");
			throw new KotlinNothingValueException();
		}

		String description = embedlyUrlMetaDataEntity.getDescription();
		String favIconUrl = embedlyUrlMetaDataEntity.getFavIconUrl();
		String providerDisplay = embedlyUrlMetaDataEntity.getProviderDisplay();
		String imageUrl = embedlyUrlMetaDataEntity.getImageUrl();

		return new EmbedlyUrlMetaData(
				title,
				description != null ? description : "",
				favIconUrl != null ? favIconUrl : "",
				providerDisplay != null ? providerDisplay : "",
				imageUrl != null ? imageUrl : ""
		);
	}
}
