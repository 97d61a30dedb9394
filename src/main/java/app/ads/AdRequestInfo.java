/*
 * Protobuf message for an ad request, holding two enum-style int fields (7 and 8), eight nested
 * messages, and two repeated message fields: ad units on 11 and experiments on 17. writeTo emits
 * fields in number order and getSerializedSize adds the same pieces, so the two must change
 * together. mergeFrom reads tags until 0 or until an unknown field cannot be stored. Singular
 * message fields are created on first use and read in place; repeated fields grow by copying into
 * a larger array for each run of identical tags.
 */
package app.ads;

import java.io.IOException;

public final class AdRequestInfo extends ExtendableMessage<AdRequestInfo> {

    /**
     * Field 7; parsing keeps only values 0 through 9 and saves any other value as unknown-field
     * data.
     */
    public Integer adInitiater = null;
    public Integer adFlags = null;
    public AdSettingsProto deviceInfo = null;
    public UserInfoProto userInfo = null;
    /**
     * Field 11, repeated; it starts as an empty array, and null entries are skipped on both write
     * and size.
     */
    public AdUnitProto[] adUnits = AdUnitProto.emptyArray();
    public AppInfoProto appInfo = null;
    public SdkInfoProto sdkInfo = null;
    public MediaInfoProto mediaInfo = null;
    public PlacementProto placement = null;
    public ConsentProto consent = null;
    /**
     * Field 17, repeated; the constructor sets it to a shared empty array.
     */
    public ExperimentProto[] experiments;

    public AdRequestInfo() {
        // The shared empty array is created once, under the proto init lock.
        if (ExperimentProto.emptyArray == null) {
            synchronized (ProtoInternal.LAZY_INIT_LOCK) {
                if (ExperimentProto.emptyArray == null) {
                    ExperimentProto.emptyArray = new ExperimentProto[0];
                }
            }
        }
        this.experiments = ExperimentProto.emptyArray;
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(ProtoOutput output) throws IOException {
        Integer adInitiater = this.adInitiater;
        if (adInitiater != null) {
            output.writeInt32(7, adInitiater);
        }

        Integer adFlags = this.adFlags;
        if (adFlags != null) {
            output.writeInt32(8, adFlags);
        }

        AdSettingsProto deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            output.writeMessage(9, deviceInfo);
        }

        UserInfoProto userInfo = this.userInfo;
        if (userInfo != null) {
            output.writeMessage(10, userInfo);
        }

        AdUnitProto[] adUnits = this.adUnits;
        if (adUnits != null && adUnits.length > 0) {
            int i = 0;
            while (true) {
                AdUnitProto[] adUnitArr = this.adUnits;
                if (i >= adUnitArr.length) break;

                AdUnitProto adUnit = adUnitArr[i];
                // A null slot in the array is skipped, not written as an empty message.
                if (adUnit != null) {
                    output.writeMessage(11, adUnit);
                }
                i++;
            }
        }

        AppInfoProto appInfo = this.appInfo;
        if (appInfo != null) {
            output.writeMessage(12, appInfo);
        }

        SdkInfoProto sdkInfo = this.sdkInfo;
        if (sdkInfo != null) {
            output.writeMessage(13, sdkInfo);
        }

        MediaInfoProto mediaInfo = this.mediaInfo;
        if (mediaInfo != null) {
            output.writeMessage(14, mediaInfo);
        }

        PlacementProto placement = this.placement;
        if (placement != null) {
            output.writeMessage(15, placement);
        }

        ConsentProto consent = this.consent;
        if (consent != null) {
            output.writeMessage(16, consent);
        }

        ExperimentProto[] experiments = this.experiments;
        if (experiments != null && experiments.length > 0) {
            int i2 = 0;
            while (true) {
                ExperimentProto[] experimentArr = this.experiments;
                if (i2 >= experimentArr.length) break;

                ExperimentProto experiment = experimentArr[i2];
                if (experiment != null) {
                    output.writeMessage(17, experiment);
                }
                i2++;
            }
        }

        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Must add exactly what writeTo writes; null fields and null array entries add nothing.
        int size = super.getSerializedSize();

        Integer adInitiater = this.adInitiater;
        if (adInitiater != null) {
            size = ProtoSizes.addInt32Size(adInitiater, 7, size);
        }
        Integer adFlags = this.adFlags;
        if (adFlags != null) {
            size = ProtoSizes.addInt32Size(adFlags, 8, size);
        }
        AdSettingsProto deviceInfo = this.deviceInfo;
        if (deviceInfo != null) {
            size += ProtoOutput.computeMessageSize(9, deviceInfo);
        }
        UserInfoProto userInfo = this.userInfo;
        if (userInfo != null) {
            size += ProtoOutput.computeMessageSize(10, userInfo);
        }

        AdUnitProto[] adUnits = this.adUnits;
        if (adUnits != null && adUnits.length > 0) {
            for (int i = 0; i < this.adUnits.length; i++) {
                AdUnitProto adUnit = this.adUnits[i];
                if (adUnit != null) {
                    size += ProtoOutput.computeMessageSize(11, adUnit);
                }
            }
        }

        AppInfoProto appInfo = this.appInfo;
        if (appInfo != null) {
            size += ProtoOutput.computeMessageSize(12, appInfo);
        }
        SdkInfoProto sdkInfo = this.sdkInfo;
        if (sdkInfo != null) {
            size += ProtoOutput.computeMessageSize(13, sdkInfo);
        }
        MediaInfoProto mediaInfo = this.mediaInfo;
        if (mediaInfo != null) {
            size += ProtoOutput.computeMessageSize(14, mediaInfo);
        }
        PlacementProto placement = this.placement;
        if (placement != null) {
            size += ProtoOutput.computeMessageSize(15, placement);
        }
        ConsentProto consent = this.consent;
        if (consent != null) {
            size += ProtoOutput.computeMessageSize(16, consent);
        }

        ExperimentProto[] experiments = this.experiments;
        if (experiments != null && experiments.length > 0) {
            for (int i2 = 0; i2 < this.experiments.length; i2++) {
                ExperimentProto experiment = this.experiments[i2];
                if (experiment != null) {
                    size += ProtoOutput.computeMessageSize(17, experiment);
                }
            }
        }

        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) throws IOException {
        while (true) {
            ExtendableMessage field = null;
            // Tags here are field<<3 | wire type: 56 and 64 are fields 7 and 8 as varints, and 74
            // through 138 in steps of 8 are fields 9 through 17 as length-delimited messages.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 56) {
                // Saved so an out-of-range value can be rewound and kept as unknown-field data.
                int position = input.getPosition();
                try {
                    int value = input.readInt32();
                    // Example: a value of 12 fails this range test, and the throw below is caught
                    // so the raw field goes to storeUnknownField.
                    if (value >= 0 && value <= 9) {
                        this.adInitiater = value;
                    } else {
                        throw new IllegalArgumentException(value + " is not a valid enum AdInitiater");
                    }
                } catch (IllegalArgumentException unused) {
                    input.rewindToPositionAndTag(position, input.lastTag);
                    storeUnknownField(input, tag);
                }

            } else if (tag == 64) {
                int position3 = input.getPosition();
                try {
                    int value3 = input.readInt32();
                    androidx.lifecycle.r0_2.f(value3);
                    this.adFlags = Integer.valueOf(value3);
                } catch (IllegalArgumentException unused3) {
                    input.rewindToPositionAndTag(position3, input.lastTag);
                    storeUnknownField(input, tag);
                }

            } else if (tag != 74) {
                if (tag != 82) {
                    if (tag != 90) {
                        if (tag != 98) {
                            if (tag != 106) {
                                if (tag != 114) {
                                    if (tag == 122) {
                                        if (this.placement == null) {
                                            this.placement = new PlacementProto();
                                        }
                                        field = this.placement;

                                    } else if (tag != 130) {
                                        if (tag != 138) {
                                            if (!storeUnknownField(input, tag)) {
                                                return this;
                                            }
                                        } else {
                                            // Counts how many field-17 entries follow in a row, so
                                            // the array can grow once for the whole run instead of
                                            // once per entry.
                                            int count = WireFormatUtil.getRepeatedFieldArrayLength(input, 138);
                                            ExperimentProto[] experimentArr2 = this.experiments;
                                            int length = experimentArr2 == null ? 0 : experimentArr2.length;
                                            // Example: 2 existing experiments and a run of 3 give
                                            // an array of 5, with slots 2 to 4 filled from the
                                            // input.
                                            int i = count + length;
                                            ExperimentProto[] experimentArr3 = new ExperimentProto[i];
                                            if (length != 0) {
                                                System.arraycopy(experimentArr2, 0, experimentArr3, 0, length);
                                            }
                                            // Every entry except the last consumes the next tag,
                                            // which is known to repeat the same field; the last
                                            // one leaves the following tag for the outer loop.
                                            while (length < i - 1) {
                                                experimentArr3[length] = new ExperimentProto();
                                                input.readMessage(experimentArr3[length]);
                                                input.readTag();
                                                length++;
                                            }
                                            experimentArr3[length] = new ExperimentProto();
                                            input.readMessage(experimentArr3[length]);
                                            this.experiments = experimentArr3;

                                        }
                                    } else {
                                        if (this.consent == null) {
                                            this.consent = new ConsentProto();
                                        }
                                        field = this.consent;
                                    }
                                } else {
                                    if (this.mediaInfo == null) {
                                        this.mediaInfo = new MediaInfoProto();
                                    }
                                    field = this.mediaInfo;

                                }
                            } else {
                                if (this.sdkInfo == null) {
                                    this.sdkInfo = new SdkInfoProto();
                                }
                                field = this.sdkInfo;
                            }
                        } else {
                            if (this.appInfo == null) {
                                this.appInfo = new AppInfoProto();
                            }
                            field = this.appInfo;
                        }
                    } else {
                        // Same growth scheme as field 17: existing ad units are copied, then the
                        // whole run of consecutive field-11 entries is appended.
                        int count2 = WireFormatUtil.getRepeatedFieldArrayLength(input, 90);
                        AdUnitProto[] adUnitArr = this.adUnits;
                        int length2 = adUnitArr == null ? 0 : adUnitArr.length;

                        int i2 = count2 + length2;

                        AdUnitProto[] adUnits2 = new AdUnitProto[i2];
                        if (length2 != 0) {
                            System.arraycopy(adUnitArr, 0, adUnits2, 0, length2);
                        }
                        while (length2 < i2 - 1) {
                            adUnits2[length2] = new AdUnitProto();
                            input.readMessage(adUnits2[length2]);
                            input.readTag();
                            length2++;
                        }
                        adUnits2[length2] = new AdUnitProto();
                        input.readMessage(adUnits2[length2]);

                        this.adUnits = adUnits2;
                    }
                } else {
                    if (this.userInfo == null) {
                        this.userInfo = new UserInfoProto();
                    }
                    field = this.userInfo;

                }
            } else {
                if (this.deviceInfo == null) {
                    this.deviceInfo = new AdSettingsProto();
                }
                field = this.deviceInfo;
            }
            // field stays null for the enum and repeated branches, which have already consumed
            // their input.
            if (field != null) {
                input.readMessage(field);
            }
        }
    }
}
