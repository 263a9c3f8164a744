/*
 * Single Parcelable.Creator shared by many parcelable types, with kind choosing which one it
 * builds. createFromParcel reads fields in a fixed order for each kind and builds the object, and
 * newArray makes an array of the matching type. Both switches must map each kind to the same type.
 * Kinds 0 to 28 have their own cases, and any other kind falls back to ParcelImpl. The read order
 * in each case has to match the order the values were written: a Parcel is read sequentially, so a
 * mismatch shifts every later value.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.rallerel.ui.bundles.AddEditLocationBundle;
import com.rallerel.ui.bundles.AddEditProductBundle;

import java.util.ArrayList;
import java.util.Locale;

public final class ParcelCreator implements Parcelable.Creator {
   public final int kind;

   /**
    * kind is fixed per instance, so each parcelable type needs its own ParcelCreator with its own
    * number.
    */
   public ParcelCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(this.kind) {
      case 0:
         CounterState counterState = new CounterState();
         counterState.value = parcel.readInt();
         return counterState;
      case 1:
         // getClass() works as a null check, throwing NullPointerException for a null parcel
         // before anything is read.
         parcel.getClass();
         int resultCode = parcel.readInt();
         Intent resultData;
         // A leading int flags whether an Intent follows: 0 means none was written and resultData
         // stays null.
         if (parcel.readInt() != 0) {
            resultData = (Intent)Intent.CREATOR.createFromParcel(parcel);
         } else {
            resultData = null;
         }

         // The constructor takes the intent before the code, the reverse of the read order.
         return new IntentResult(resultData, resultCode);
      case 2:
         parcel.getClass();
         int locationId = parcel.readInt();
         String locationName = parcel.readString();
         // Enums travel by name; valueOf throws IllegalArgumentException for an unknown name and
         // NullPointerException for a null string.
         LocationType locationType = LocationType.valueOf(parcel.readString());
         LocationMode locationMode = LocationMode.valueOf(parcel.readString());
         return new AddEditLocationBundle(locationId, locationName, locationType, locationMode);
      case 3:
         parcel.getClass();
         int productId = parcel.readInt();
         ProductType productType = ProductType.valueOf(parcel.readString());
         String productName = parcel.readString();
         Boolean productFlag;
         // The nullable Boolean is a presence int followed by a value int: a lone 0 gives null,
         // while 1 then 0 gives false.
         if (parcel.readInt() == 0) {
            productFlag = null;
         } else {
            boolean flagValue;
            if (parcel.readInt() != 0) {
               flagValue = true;
            } else {
               flagValue = false;
            }

            productFlag = flagValue;
         }

         Integer productValue;
         // The nullable Integer uses the same presence int: 1 then 42 gives 42, and a lone 0 gives
         // null.
         if (parcel.readInt() != 0) {
            productValue = parcel.readInt();
         } else {
            productValue = null;
         }

         return new AddEditProductBundle(productId, productType, productName, productFlag, productValue);
      case 4:
         parcel.getClass();
         int itemId = parcel.readInt();
         ViewMode viewMode = ViewMode.valueOf(parcel.readString());
         int itemPosition = parcel.readInt();
         // Position is read after the view mode but passed before it.
         return new PlacedItem(itemId, itemPosition, viewMode);
      case 5:
         parcel.getClass();
         int rank = parcel.readInt();
         String rankName = parcel.readString();
         // The rank comes first in the parcel but second in the constructor.
         return new NamedRank(rankName, rank);
      case 6:
         parcel.getClass();
         String listName = parcel.readString();
         // The count sets how many NamedRank entries follow: with 2, two entries are read and then
         // the trailing int. A negative count makes the ArrayList constructor throw
         // IllegalArgumentException.
         int rankCount = parcel.readInt();
         ArrayList ranks = new ArrayList(rankCount);

         for(int rankIndex = 0; rankIndex != rankCount; ++rankIndex) {
            ranks.add(NamedRank.CREATOR.createFromParcel(parcel));
         }

         int listValue = parcel.readInt();
         return new NamedRankList(listName, ranks, listValue);
      case 7:
         // The constructor consumes its own fields first; the enabled flag is a single byte read
         // after them, with non-zero meaning true.
         ToggleState toggleState = new ToggleState(parcel);
         boolean toggleEnabled;
         if (parcel.readByte() != 0) {
            toggleEnabled = true;
         } else {
            toggleEnabled = false;
         }

         toggleState.enabled = toggleEnabled;
         return toggleState;
      case 8:
         return new ChipItem(parcel);
      case 9:
         return new ChipGroup(parcel);
      case 10:
         // Defaults are assigned before the reads. The fields below are read in this exact order,
         // and the Integer, Boolean and Locale fields read with readSerializable come back null
         // when null was written.
         DisplaySettings settings = new DisplaySettings(0);
         settings.alpha = 255;
         settings.width = -2;
         settings.height = -2;
         settings.offset = -2;
         settings.visible = Boolean.TRUE;
         settings.resource = parcel.readInt();
         settings.iconColor = (Integer)parcel.readSerializable();
         settings.textColor = (Integer)parcel.readSerializable();
         settings.backgroundColor = (Integer)parcel.readSerializable();
         settings.borderColor = (Integer)parcel.readSerializable();
         settings.strokeColor = (Integer)parcel.readSerializable();
         settings.tintColor = (Integer)parcel.readSerializable();
         settings.rippleColor = (Integer)parcel.readSerializable();
         settings.alpha = parcel.readInt();
         settings.text = parcel.readString();
         settings.width = parcel.readInt();
         settings.height = parcel.readInt();
         settings.offset = parcel.readInt();
         settings.label = parcel.readString();
         settings.description = parcel.readString();
         settings.gravity = parcel.readInt();
         settings.textAppearance = (Integer)parcel.readSerializable();
         settings.marginStart = (Integer)parcel.readSerializable();
         settings.marginEnd = (Integer)parcel.readSerializable();
         settings.marginTop = (Integer)parcel.readSerializable();
         settings.marginBottom = (Integer)parcel.readSerializable();
         settings.paddingStart = (Integer)parcel.readSerializable();
         settings.paddingEnd = (Integer)parcel.readSerializable();
         settings.paddingTop = (Integer)parcel.readSerializable();
         settings.paddingBottom = (Integer)parcel.readSerializable();
         settings.maxLength = (Integer)parcel.readSerializable();
         settings.visible = (Boolean)parcel.readSerializable();
         settings.locale = (Locale)parcel.readSerializable();
         settings.autoHide = (Boolean)parcel.readSerializable();
         settings.ordering = (Integer)parcel.readSerializable();
         return settings;
      case 11:
         parcel.getClass();
         // The icon is read with the ActionSpec class loader so that its class can be resolved.
         ActionIcon actionIcon = (ActionIcon)parcel.readParcelable(ActionSpec.class.getClassLoader());
         String actionTitle = parcel.readString();
         String actionSubtitle = parcel.readString();
         String actionExtra = parcel.readString();
         return new ActionSpec(actionIcon, actionTitle, actionSubtitle, actionExtra);
      case 12:
         parcel.getClass();
         int sizeValue = parcel.readInt();
         return new SizeHolder(sizeValue);
      case 13:
         parcel.getClass();
         int offsetValue = parcel.readInt();
         return new OffsetHolder(offsetValue);
      case 14:
         return new TimerState(parcel.readInt());
      case 15:
         // The int is read and dropped so the parcel position moves past it; every read yields the
         // shared EmptyState.INSTANCE.
         parcel.getClass();
         parcel.readInt();
         return EmptyState.INSTANCE;
      case 16:
         return new ModelHolder(parcel);
      case 17:
         LabelInfo labelInfo = new LabelInfo();
         labelInfo.name = parcel.readString();
         labelInfo.count = parcel.readInt();
         return labelInfo;
      case 18:
         // Fields start out empty or null and are then replaced by parcel data in the fixed order
         // below.
         ListHolder listHolder = new ListHolder();
         listHolder.title = null;
         listHolder.tags = new ArrayList();
         listHolder.items = new ArrayList();
         listHolder.names = parcel.createStringArrayList();
         listHolder.labels = parcel.createStringArrayList();
         // createTypedArray and createTypedArrayList hand each element to the given CREATOR, so
         // those types' own read order applies inside these lists.
         listHolder.icons = (ChipItem[])parcel.createTypedArray(ChipItem.CREATOR);
         listHolder.priority = parcel.readInt();
         listHolder.title = parcel.readString();
         listHolder.tags = parcel.createStringArrayList();
         listHolder.items = parcel.createTypedArrayList(ChipGroup.CREATOR);
         listHolder.extras = parcel.createTypedArrayList(LabelInfo.CREATOR);
         return listHolder;
      case 19:
         return new PayloadHolder(parcel);
      case 20:
         parcel.getClass();
         // The sender is required: getClass() throws NullPointerException if none was written,
         // while the fill-in Intent may be null.
         Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
         senderParcelable.getClass();
         IntentSender intentSender = (IntentSender)senderParcelable;
         Intent fillInIntent = (Intent)parcel.readParcelable(Intent.class.getClassLoader());
         int flagsMask = parcel.readInt();
         int flagsValues = parcel.readInt();
         return new PendingAction(intentSender, fillInIntent, flagsMask, flagsValues);
      case 21:
         ToggleOptions toggleOptions = new ToggleOptions();
         toggleOptions.min = parcel.readInt();
         toggleOptions.max = parcel.readInt();
         boolean optionsEnabled;
         // Only an exact 1 counts as enabled here, so 2 reads as false, unlike the non-zero tests
         // in other cases.
         if (parcel.readInt() == 1) {
            optionsEnabled = true;
         } else {
            optionsEnabled = false;
         }

         toggleOptions.enabled = optionsEnabled;
         return toggleOptions;
      case 22:
         return new ParcelState(parcel);
      case 23:
         ValueHolder valueHolder = new ValueHolder(parcel);
         // readValue reads a typed value, so a null written for the Integer comes back as null.
         valueHolder.value = (Integer)parcel.readValue(ValueHolder.class.getClassLoader());
         return valueHolder;
      case 24:
         return new ParcelRecord(parcel);
      case 25:
         IdHolder idHolder = new IdHolder(parcel);
         idHolder.id = parcel.readInt();
         return idHolder;
      case 26:
         parcel.getClass();
         ParcelableTag tag = (ParcelableTag)parcel.readParcelable(TaggedItem.class.getClassLoader());
         return new TaggedItem(tag);
      case 27:
         parcel.getClass();
         int countValue = parcel.readInt();
         return new CountHolder(countValue);
      case 28:
         parcel.getClass();
         int levelValue = parcel.readInt();
         return new LevelHolder(levelValue);
      default:
         // Kinds above 28 or below 0 build a ParcelImpl.
         return new ParcelImpl(parcel);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch(this.kind) {
      case 0:
         return new CounterState[size];
      case 1:
         return new IntentResult[size];
      case 2:
         return new AddEditLocationBundle[size];
      case 3:
         return new AddEditProductBundle[size];
      case 4:
         return new PlacedItem[size];
      case 5:
         return new NamedRank[size];
      case 6:
         return new NamedRankList[size];
      case 7:
         return new ToggleState[size];
      case 8:
         return new ChipItem[size];
      case 9:
         return new ChipGroup[size];
      case 10:
         return new DisplaySettings[size];
      case 11:
         return new ActionSpec[size];
      case 12:
         return new SizeHolder[size];
      case 13:
         return new OffsetHolder[size];
      case 14:
         return new TimerState[size];
      case 15:
         return new EmptyState[size];
      case 16:
         return new ModelHolder[size];
      case 17:
         return new LabelInfo[size];
      case 18:
         return new ListHolder[size];
      case 19:
         return new PayloadHolder[size];
      case 20:
         return new PendingAction[size];
      case 21:
         return new ToggleOptions[size];
      case 22:
         return new ParcelState[size];
      case 23:
         return new ValueHolder[size];
      case 24:
         return new ParcelRecord[size];
      case 25:
         return new IdHolder[size];
      case 26:
         return new TaggedItem[size];
      case 27:
         return new CountHolder[size];
      case 28:
         return new LevelHolder[size];
      default:
         // The fallback matches the ParcelImpl default of createFromParcel.
         return new ParcelImpl[size];
      }
   }
}
