/*
 * Builds objects from Android Parcels under the Parcelable.Creator contract, with one creator
 * instance per kind value deciding which of thirty result types both createFromParcel and newArray
 * produce. Kinds 0 and 1 read fixed positional sequences, and kinds 2 and 3 hand the whole parcel
 * to the target constructor. Every other kind, including any value outside 0 to 28, reads a
 * bounded object made of fields that each begin with an int header whose low 16 bits give the
 * field id. These fields are consumed in whatever order they appear until the parcel position
 * reaches the end bound, unknown ids are skipped, and the collected values go to the target
 * constructor. Several kinds read nested values through other types' CREATOR fields, so one kind's
 * layout can contain another's.
 */
package parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import binder.BinderFlag;
import binder.DualBinderFlag;

import parcelreader.ParcelReader;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import common.NamedCount;

import config.FloatConfig;

import connection.ConnectionParams;

import flags.StringFlags;

import java.util.ArrayList;
import java.util.Objects;

import model.AccountTokenInfo;
import model.ClientInfo;
import model.CodeResult;
import model.CountHolder;
import model.ExtendedRequest;
import model.FlagSet;
import model.IntPair;
import model.NamedRequest;
import model.SettingsBundle;
import model.StringPair;
import model.TaggedCode;
import model.TextValue;
import model.TimedKey;

import named.NamedInt;
import named.NamedString;

import result.ActionResult;

import stream.ParcelableStream;

import text.TripleString;

/**
 * Implements the raw Parcelable.Creator interface, so the two methods return Object and Object[]
 * and callers cast the result to the type chosen by kind. An instance serves one kind for its
 * whole life, because kind is final and both methods read it on every call.
 */
public final class SwitchParcelCreator implements Parcelable.Creator {
    /**
     * Selects the target type in both createFromParcel and newArray. Values 0 to 28 each map to
     * their own type, and any other int, negative or above 28, falls to the default branch of both
     * switches and yields Status. For example kind 29 and kind -1 both produce Status objects and
     * Status arrays.
     */
    public final int kind;

    /**
     * No range check is made, so an out-of-range kind is accepted here and only shows up later as
     * Status output.
     */
    public SwitchParcelCreator(int kind) {
        this.kind = kind;
    }

    // Each kind reads one parcelable type; locals read from safe-parcel fields
    // are named after the field id they come from.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every case reads from the parcel's current data position onward, and whatever follows in
        // the parcel is read from wherever the case leaves that position.
        switch (this.kind) {
            // Kind 0 has no header and no end bound. It reads an int code, then an int presence
            // marker, then an Intent only when that marker is nonzero.
            case 0: {
                int code = parcel.readInt();
                // The marker int is consumed in both outcomes, so the Intent bytes start right
                // after it. Trace: ints 7 then 0 give IntentHolder(7, null) after eight bytes.
                // Ints 7 then 1 go on to Intent.CREATOR, which reads the Intent from the bytes
                // that follow.
                Intent data = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
                return new IntentHolder(code, data);
            }

            // Kind 1 is also positional. It reads two parcelables through readParcelable, which
            // resolves each one's class with the given class loader, and then two raw ints, in
            // exactly that order.
            case 1: {
                // The IntentSender class loader is passed so readParcelable can resolve the stored
                // class. The call returns null when a null was written, and the next line rejects
                // that case.
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // A null sender ends the read here with NullPointerException, before the intent or
                // the ints are consumed. The intent that follows may be null and is passed on
                // unchanged.
                Objects.requireNonNull(senderParcelable);
                IntentSender sender = (IntentSender) senderParcelable;
                // The cast is checked only at run time, so a parcelable of some other class in
                // this slot throws ClassCastException.
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // These two ints sit after the intent's bytes. Reading them earlier would take
                // them from inside the intent data.
                int firstInt = parcel.readInt();
                int secondInt = parcel.readInt();
                return new PendingSend(sender, intent, firstInt, secondInt);
            }

            // Kinds 2 and 3 pass the parcel itself to the constructor, which does all the reading.
            // This method adds no header handling or end check for these two kinds.
            case 2:
                return new ParcelableStream(parcel);

            case 3:
                return new ParcelImpl(parcel);

            // Kind 4 starts the header-driven layout that every later kind, the default branch
            // included, also uses. readObjectHeader returns the end position of this object, and
            // the loop below keeps reading fields while the parcel position is before it.
            case 4: {
                int end = ParcelReader.readObjectHeader(parcel);
                // Each local starts at the value the object receives when its id never appears:
                // false, 0, 0L, 0.0F or null, depending on type.
                boolean flagField1 = false;
                IBinder binderField2 = null;
                // Fields are matched by id and not by position, so they may arrive in any order.
                // When an id repeats, the later read overwrites the earlier value. An object whose
                // end bound is already reached runs the loop zero times and gets all defaults.
                while (parcel.dataPosition() < end) {
                    // The whole header int goes to each ParcelReader call, so the reader receives
                    // the id together with whatever else the header carries.
                    int header = parcel.readInt();
                    // A cast to char keeps only the low 16 bits, which form the field id. For
                    // example a header of 0x00040002 becomes id 2. A header of 0x0000FFFF becomes
                    // id 65535, which has no case and is skipped.
                    switch ((char) header) {
                        case 1:
                            flagField1 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            binderField2 = ParcelReader.readBinder(parcel, header);
                            break;
                        default:
                            // Ids with no case go to ParcelReader.skipField instead of failing the parse. Every
                            // case below uses this same path for ids it does not name.
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // Runs once, after the loop has left the position at or past end, and receives the
                // same end bound that was read at the start.
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor arguments follow field id order, 1 then 2.
                return new BinderFlag(flagField1, binderField2);
            }

            // Kind 5 extends the kind 4 layout with a second binder under id 3. A parcel that
            // carries only ids 1 and 2 still yields a DualBinderFlag, with a null third argument.
            case 5: {
                int end = ParcelReader.readObjectHeader(parcel);
                boolean flagField1 = false;
                IBinder binderField2 = null;
                IBinder binderField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flagField1 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            binderField2 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 3:
                            binderField3 = ParcelReader.readBinder(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new DualBinderFlag(flagField1, binderField2, binderField3);
            }

            // Kind 6 reads two strings under ids 1 and 2. Kind 14 embeds this type at its id 19 by
            // reading it through StringPair.CREATOR.
            case 6: {
                int end = ParcelReader.readObjectHeader(parcel);
                String stringField1 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StringPair(stringField1, stringField2);
            }

            // Kind 7 keeps a single int under id 2 and uses an if in place of a switch. This
            // behaves like a one-case switch whose default skips the field.
            case 7: {
                int end = ParcelReader.readObjectHeader(parcel);
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 2 is kept; id 1 and all others take the ParcelReader.skipField path. When id 2 is
                    // absent, CodeResult gets 0.
                    if ((char) header != 2) {
                        ParcelReader.skipField(parcel, header);
                        continue;
                    }
                    // If id 2 occurs more than once, the value read last is the one CodeResult
                    // receives.
                    intField2 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CodeResult(intField2);
            }

            // Kind 8 builds a ClientInfo whose id 4 is itself a ClientInfo, read through
            // ClientInfo.CREATOR. A parcel can therefore hold ClientInfo objects nested inside one
            // another, with the depth set by the data.
            case 8: {
                int end = ParcelReader.readObjectHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;
                String stringField3 = null;
                ClientInfo clientInfoField4 = null;
                IBinder binderField5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            clientInfoField4 = ParcelReader.readParcelable(parcel, header, ClientInfo.CREATOR);
                            break;
                        case 5:
                            binderField5 = ParcelReader.readBinder(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ClientInfo(intField1, stringField2, stringField3, clientInfoField4, binderField5);
            }

            // Kind 9 reads two ints and a string under ids 1 to 3 and passes them to TaggedCode in
            // that order.
            case 9: {
                int end = ParcelReader.readObjectHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                String stringField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            stringField3 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TaggedCode(intField1, intField2, stringField3);
            }

            // Kind 10 nests a whole ExtendedRequest under id 3, read through
            // ExtendedRequest.CREATOR. Kind 14 reads the same type when it is the top-level
            // object.
            case 10: {
                int end = ParcelReader.readObjectHeader(parcel);
                String stringField1 = null;
                int intField2 = 0;
                ExtendedRequest requestField3 = null;
                int intField4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            intField2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            requestField3 = ParcelReader.readParcelable(parcel, header, ExtendedRequest.CREATOR);
                            break;
                        case 4:
                            intField4 = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new NamedRequest(stringField1, intField2, requestField3, intField4);
            }

            // Kind 11 reads two ints under ids 1 and 2, and either one is 0 when absent. For
            // example a parcel holding only id 2 with value 9 yields IntPair(0, 9).
            case 11: {
                int end = ParcelReader.readObjectHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntPair(intField1, intField2);
            }

            // Kind 12 keeps only id 15 and skips every other id, ids 1 to 14 included. A TextValue
            // whose parcel lacks id 15 therefore gets a null string.
            case 12: {
                int end = ParcelReader.readObjectHeader(parcel);
                String stringField15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 15) {
                        ParcelReader.skipField(parcel, header);
                        continue;
                    }
                    stringField15 = ParcelReader.readString(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TextValue(stringField15);
            }

            // Kind 13's ids start at 2, so an id 1 field, if present, is skipped like any unknown
            // id. The three flags reach FlagSet in id order.
            case 13: {
                int end = ParcelReader.readObjectHeader(parcel);
                boolean flagField2 = false;
                boolean flagField3 = false;
                boolean flagField4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            flagField2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flagField3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            flagField4 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FlagSet(flagField2, flagField3, flagField4);
            }

            // Kind 14 reads twenty-six fields under ids 1 to 26, each with its own case. It mixes
            // ints, longs, bundles, string lists, strings and booleans with three nested
            // parcelables: TextValue, Location and StringPair.
            case 14: {
                int end = ParcelReader.readObjectHeader(parcel);
                int intField1 = 0;
                long longField2 = 0L;
                Bundle bundleField3 = null;
                int intField4 = 0;
                ArrayList listField5 = null;
                boolean flagField6 = false;
                int intField7 = 0;
                boolean flagField8 = false;
                String stringField9 = null;
                TextValue textValueField10 = null;
                Location locationField11 = null;
                String stringField12 = null;
                Bundle bundleField13 = null;
                Bundle bundleField14 = null;
                ArrayList listField15 = null;
                String stringField16 = null;
                String stringField17 = null;
                boolean flagField18 = false;
                StringPair stringPairField19 = null;
                int intField20 = 0;
                String stringField21 = null;
                ArrayList listField22 = null;
                int intField23 = 0;
                String stringField24 = null;
                int intField25 = 0;
                long longField26 = 0L;
                // Any id above 26 takes the default branch, so a parcel that carries extra fields
                // still parses and those fields are dropped.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            longField2 = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            bundleField3 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 4:
                            intField4 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            listField5 = ParcelReader.readStringList(parcel, header);
                            break;
                        case 6:
                            flagField6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            intField7 = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            flagField8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            stringField9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            // Ids 10, 11 and 19 each read a nested parcelable through its type's
                            // CREATOR. TextValue and StringPair also have their own kinds in this
                            // creator, 12 and 6.
                            textValueField10 = ParcelReader.readParcelable(parcel, header, TextValue.CREATOR);
                            break;
                        case 11:
                            locationField11 = ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            stringField12 = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            bundleField13 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 14:
                            bundleField14 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 15:
                            listField15 = ParcelReader.readStringList(parcel, header);
                            break;
                        case 16:
                            stringField16 = ParcelReader.readString(parcel, header);
                            break;
                        case 17:
                            stringField17 = ParcelReader.readString(parcel, header);
                            break;
                        case 18:
                            flagField18 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            stringPairField19 = ParcelReader.readParcelable(parcel, header, StringPair.CREATOR);
                            break;
                        case 20:
                            intField20 = ParcelReader.readInt(parcel, header);
                            break;
                        case 21:
                            stringField21 = ParcelReader.readString(parcel, header);
                            break;
                        case 22:
                            listField22 = ParcelReader.readStringList(parcel, header);
                            break;
                        case 23:
                            intField23 = ParcelReader.readInt(parcel, header);
                            break;
                        case 24:
                            stringField24 = ParcelReader.readString(parcel, header);
                            break;
                        case 25:
                            intField25 = ParcelReader.readInt(parcel, header);
                            break;
                        case 26:
                            longField26 = ParcelReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The twenty-six arguments go in ascending id order, matching the order of the
                // locals declared above. A new field therefore needs a local, a case and an
                // argument in the matching position.
                return new ExtendedRequest(intField1, longField2, bundleField3, intField4, listField5, flagField6,
                        intField7, flagField8, stringField9, textValueField10, locationField11, stringField12,
                        bundleField13, bundleField14, listField15, stringField16, stringField17, flagField18,
                        stringPairField19, intField20, stringField21, listField22, intField23, stringField24,
                        intField25, longField26);
            }

            // Kind 15 reads ids 2 to 16, and id 1 and any id above 16 are skipped. Id 8 holds an
            // array of SettingsBundle, the same type this case returns, so bundles can nest inside
            // bundles.
            case 15: {
                int end = ParcelReader.readObjectHeader(parcel);
                String stringField2 = null;
                int intField3 = 0;
                int intField4 = 0;
                boolean flagField5 = false;
                int intField6 = 0;
                int intField7 = 0;
                SettingsBundle[] bundlesField8 = null;
                boolean flagField9 = false;
                boolean flagField10 = false;
                boolean flagField11 = false;
                boolean flagField12 = false;
                boolean flagField13 = false;
                boolean flagField14 = false;
                boolean flagField15 = false;
                boolean flagField16 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            intField3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            intField4 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            flagField5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            intField6 = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            intField7 = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            // readTypedArray builds each element through SettingsBundle.CREATOR.
                            // When id 8 is absent, the constructor receives null and not an empty
                            // array.
                            bundlesField8 = ParcelReader.readTypedArray(parcel, header, SettingsBundle.CREATOR);
                            break;
                        case 9:
                            flagField9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            flagField10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            flagField11 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            flagField12 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            flagField13 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 14:
                            flagField14 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            flagField15 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 16:
                            flagField16 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow id order from 2 to 16, string first, then the ints and
                // flags as their ids come.
                return new SettingsBundle(stringField2, intField3, intField4, flagField5, intField6, intField7,
                        bundlesField8, flagField9, flagField10, flagField11, flagField12, flagField13, flagField14,
                        flagField15, flagField16);
            }

            // Kind 16 reads ids 1 to 4, but TimedKey takes them in a different order: int 1, int
            // 2, long 4, then string 3. Trace: id 1 = 5, id 2 = 6, id 3 = "k" and id 4 = 100L give
            // new TimedKey(5, 6, 100L, "k").
            case 16: {
                int end = ParcelReader.readObjectHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                String stringField3 = null;
                long longField4 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            stringField3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            longField4 = ParcelReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TimedKey(intField1, intField2, longField4, stringField3);
            }

            // Kind 17 reads eight fields under ids 1 to 8. They are five strings, a long at id 2,
            // a nested ClientInfo at id 3 read through ClientInfo.CREATOR, and a Bundle at id 4.
            case 17: {
                int end = ParcelReader.readObjectHeader(parcel);
                String stringField1 = null;
                long longField2 = 0L;
                ClientInfo clientInfoField3 = null;
                Bundle bundleField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            longField2 = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            clientInfoField3 = ParcelReader.readParcelable(parcel, header, ClientInfo.CREATOR);
                            break;
                        case 4:
                            bundleField4 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 5:
                            stringField5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            stringField6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            stringField8 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AccountTokenInfo(stringField1, longField2, clientInfoField3, bundleField4, stringField5,
                        stringField6, stringField7, stringField8);
            }

            // Kind 18 has the same layout as kind 7, a lone int under id 2, but it returns
            // CountHolder. For these two layouts only the kind value decides which type the same
            // bytes become.
            case 18: {
                int end = ParcelReader.readObjectHeader(parcel);
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        ParcelReader.skipField(parcel, header);
                        continue;
                    }
                    intField2 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CountHolder(intField2);
            }

            // Kind 19 reads three strings under ids 1 to 3, and each one is null when absent.
            case 19: {
                int end = ParcelReader.readObjectHeader(parcel);
                String stringField1 = null;
                String stringField2 = null;
                String stringField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TripleString(stringField1, stringField2, stringField3);
            }

            // Kind 20 reads ids 2 to 11: seven strings, an Intent through Intent.CREATOR, a binder
            // and a flag. ConnectionParams values also appear nested in kind 21 under id 2.
            case 20: {
                int end = ParcelReader.readObjectHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                Intent intentField9 = null;
                IBinder binderField10 = null;
                boolean flagField11 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            stringField4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            stringField5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            stringField6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            stringField8 = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            intentField9 = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case 10:
                            binderField10 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 11:
                            flagField11 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionParams(stringField2, stringField3, stringField4, stringField5, stringField6,
                        stringField7, stringField8, intentField9, binderField10, flagField11);
            }

            // Kind 21 handles ids 2 to 14, 16 to 19, and 24 to 30. Ids 1, 15 and 20 to 23 have no
            // case, so they are skipped even when present, and so is any id above 30.
            case 21: {
                int end = ParcelReader.readObjectHeader(parcel);
                ConnectionParams paramsField2 = null;
                IBinder binderField3 = null;
                IBinder binderField4 = null;
                IBinder binderField5 = null;
                IBinder binderField6 = null;
                String stringField7 = null;
                boolean flagField8 = false;
                String stringField9 = null;
                IBinder binderField10 = null;
                int intField11 = 0;
                int intField12 = 0;
                String stringField13 = null;
                StringFlags stringFlagsField14 = null;
                String stringField16 = null;
                FloatConfig floatConfigField17 = null;
                IBinder binderField18 = null;
                String stringField19 = null;
                String stringField24 = null;
                String stringField25 = null;
                IBinder binderField26 = null;
                IBinder binderField27 = null;
                IBinder binderField28 = null;
                boolean flagField29 = false;
                long longField30 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Nine ids carry binders: 3 to 6, 10, 18 and 26 to 28. The three nested
                    // parcelables at ids 2, 14 and 17 are ConnectionParams, StringFlags and
                    // FloatConfig, which have their own kinds here, 20, 22 and 24.
                    switch ((char) header) {
                        case 2:
                            paramsField2 = ParcelReader.readParcelable(parcel, header, ConnectionParams.CREATOR);
                            break;
                        case 3:
                            binderField3 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 4:
                            binderField4 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 5:
                            binderField5 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 6:
                            binderField6 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            flagField8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            stringField9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            binderField10 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 11:
                            intField11 = ParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            intField12 = ParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            stringField13 = ParcelReader.readString(parcel, header);
                            break;
                        case 14:
                            stringFlagsField14 = ParcelReader.readParcelable(parcel, header, StringFlags.CREATOR);
                            break;
                        case 16:
                            stringField16 = ParcelReader.readString(parcel, header);
                            break;
                        case 17:
                            floatConfigField17 = ParcelReader.readParcelable(parcel, header, FloatConfig.CREATOR);
                            break;
                        case 18:
                            binderField18 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 19:
                            stringField19 = ParcelReader.readString(parcel, header);
                            break;
                        case 24:
                            stringField24 = ParcelReader.readString(parcel, header);
                            break;
                        case 25:
                            stringField25 = ParcelReader.readString(parcel, header);
                            break;
                        case 26:
                            binderField26 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 27:
                            binderField27 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 28:
                            binderField28 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 29:
                            flagField29 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 30:
                            longField30 = ParcelReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow ascending id order with the gaps left out. So the 14th
                // argument is id 16, the 17th is id 19 and the 18th is id 24.
                return new AdOverlayInfoParcel(paramsField2, binderField3, binderField4, binderField5, binderField6,
                        stringField7, flagField8, stringField9, binderField10, intField11, intField12, stringField13,
                        stringFlagsField14, stringField16, floatConfigField17, binderField18, stringField19,
                        stringField24, stringField25, binderField26, binderField27, binderField28, flagField29,
                        longField30);
            }

            // Kind 22 reads ids 2 to 6, a string, two ints and two flags, and passes them to
            // StringFlags in id order.
            case 22: {
                int end = ParcelReader.readObjectHeader(parcel);
                String stringField2 = null;
                int intField3 = 0;
                int intField4 = 0;
                boolean flagField5 = false;
                boolean flagField6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            intField3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            intField4 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            flagField5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            flagField6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StringFlags(stringField2, intField3, intField4, flagField5, flagField6);
            }

            // Kind 23 reads a string under id 1 and an int under id 2. Kind 26 has the same layout
            // but yields NamedInt, so only the kind value decides the result type.
            case 23: {
                int end = ParcelReader.readObjectHeader(parcel);
                String stringField1 = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            intField2 = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new NamedCount(stringField1, intField2);
            }

            // Kind 24 reads ids 2 to 10 and passes them to FloatConfig in id order. Id 6 is the
            // only float field in any kind of this creator.
            case 24: {
                int end = ParcelReader.readObjectHeader(parcel);
                boolean flagField2 = false;
                boolean flagField3 = false;
                String stringField4 = null;
                boolean flagField5 = false;
                float floatField6 = 0.0F;
                int intField7 = 0;
                boolean flagField8 = false;
                boolean flagField9 = false;
                boolean flagField10 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids start at 2. Id 6 is the only field here read directly from the parcel
                    // instead of through a ParcelReader call.
                    switch ((char) header) {
                        case 2:
                            flagField2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flagField3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            stringField4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            flagField5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            // a float field takes four bytes
                            ParcelReader.checkSize(parcel, ParcelReader.readSize(parcel, header), 4);
                            // readFloat consumes the four bytes at the current position. It must
                            // come directly after the checkSize call, with nothing read in between,
                            // or the value and every following field are misaligned.
                            floatField6 = parcel.readFloat();
                            break;
                        case 7:
                            intField7 = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            flagField8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            flagField9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            flagField10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FloatConfig(flagField2, flagField3, stringField4, flagField5, floatField6, intField7,
                        flagField8, flagField9, flagField10);
            }

            // Kind 25 reads two strings under ids 1 and 2, the same layout as kind 6, but returns
            // NamedString instead of StringPair.
            case 25: {
                int end = ParcelReader.readObjectHeader(parcel);
                String stringField1 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new NamedString(stringField1, stringField2);
            }

            // A NamedInt whose parcel omits id 2 gets 0, which the result does not distinguish
            // from an explicitly written 0.
            case 26: {
                int end = ParcelReader.readObjectHeader(parcel);
                String stringField1 = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            intField2 = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new NamedInt(stringField1, intField2);
            }

            // Kind 27 reads ids 1 to 12, including a Uri at id 6 through Uri.CREATOR and a list of
            // Scope objects at id 10 through Scope.CREATOR. Kind 28 reads a single Scope as a
            // top-level object.
            case 27: {
                int end = ParcelReader.readObjectHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                Uri uriField6 = null;
                String stringField7 = null;
                long longField8 = 0L;
                String stringField9 = null;
                ArrayList scopesField10 = null;
                String stringField11 = null;
                String stringField12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            stringField4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            stringField5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            uriField6 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            longField8 = ParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            stringField9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            // readTypedList yields an ArrayList of Scope elements, passed on as a
                            // raw ArrayList. When id 10 is absent, the list stays null.
                            scopesField10 = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            stringField11 = ParcelReader.readString(parcel, header);
                            break;
                        case 12:
                            stringField12 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5,
                        uriField6, stringField7, longField8, stringField9, scopesField10, stringField11,
                        stringField12);
            }

            // Kind 28 reads an int under id 1 and a string under id 2, but the Scope constructor
            // takes the string first. Trace: id 1 = 1 and id 2 = "s" give new Scope("s", 1).
            case 28: {
                int end = ParcelReader.readObjectHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Scope(stringField2, intField1);
            }

            // Every kind not listed above, negatives and values past 28 included, lands here and
            // reads a Status. That is an int at id 1, a string at id 2, a PendingIntent at id 3
            // and an ActionResult at id 4, the last two read through their CREATOR fields.
            default: {
                int end = ParcelReader.readObjectHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;
                PendingIntent pendingIntentField3 = null;
                ActionResult resultField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            pendingIntentField3 = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            resultField4 = ParcelReader.readParcelable(parcel, header, ActionResult.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Status(intField1, stringField2, pendingIntentField3, resultField4);
            }
        }
    }

    /**
     * Gives Parcel's array readers an array whose component type matches what createFromParcel
     * returns for the same kind.
     */
    @Override
    public final Object[] newArray(int size) {
        // Must list the same kind-to-type pairs as createFromParcel. Storing an element of one
        // type into an array of another, unrelated type throws ArrayStoreException.
        switch (this.kind) {
            case 0:
                // The size is used as given: 0 yields an empty array and a negative size throws
                // NegativeArraySizeException. For example size 3 with kind 0 yields an
                // IntentHolder array of three null slots.
                return new IntentHolder[size];

            case 1:
                return new PendingSend[size];

            case 2:
                return new ParcelableStream[size];

            case 3:
                return new ParcelImpl[size];

            case 4:
                return new BinderFlag[size];

            case 5:
                return new DualBinderFlag[size];

            case 6:
                return new StringPair[size];

            case 7:
                return new CodeResult[size];

            case 8:
                return new ClientInfo[size];

            case 9:
                return new TaggedCode[size];

            case 10:
                return new NamedRequest[size];

            case 11:
                return new IntPair[size];

            case 12:
                return new TextValue[size];

            case 13:
                return new FlagSet[size];

            case 14:
                return new ExtendedRequest[size];

            case 15:
                return new SettingsBundle[size];

            case 16:
                return new TimedKey[size];

            case 17:
                return new AccountTokenInfo[size];

            case 18:
                return new CountHolder[size];

            case 19:
                return new TripleString[size];

            case 20:
                return new ConnectionParams[size];

            case 21:
                return new AdOverlayInfoParcel[size];

            case 22:
                return new StringFlags[size];

            case 23:
                return new NamedCount[size];

            case 24:
                return new FloatConfig[size];

            case 25:
                return new NamedString[size];

            case 26:
                return new NamedInt[size];

            case 27:
                return new GoogleSignInAccount[size];

            case 28:
                return new Scope[size];

            // Matches the default branch of createFromParcel, so every unlisted kind gets Status
            // arrays to go with its Status objects.
            default:
                return new Status[size];
        }
    }
}
