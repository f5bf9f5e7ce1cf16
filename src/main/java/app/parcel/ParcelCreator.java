package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import events.AppInfo;
import events.TimedEntry;
import events.UploadBatch;
import events.UploadEntry;
import events.UserProperty;
import events.ValueList;

import java.util.ArrayList;

import parcelreader.ParcelReader;
import parcelwriter.ParcelWriter;

/**
 * Creator shared by several parcelable types; {@code kind} selects the type that is read or allocated.
 */
public final class ParcelCreator implements Parcelable.Creator {

	public final int kind;

	public ParcelCreator(int kind) {
		this.kind = kind;
	}

	public static void writeToParcel(ServiceRequest request, Parcel parcel, int flags) {
		// 20293 marks the start of an object header
		int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
		ParcelWriter.writeInt(parcel, 1, request.version);
		ParcelWriter.writeInt(parcel, 2, request.serviceId);
		ParcelWriter.writeInt(parcel, 3, request.clientVersion);
		ParcelWriter.writeString(parcel, 4, request.callingPackage);
		ParcelWriter.writeBinder(parcel, 5, request.accountBinder);
		ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
		ParcelWriter.writeBundle(parcel, 7, request.extras);
		ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
		ParcelWriter.writeTypedArray(parcel, 10, request.defaultFeatures, flags);
		ParcelWriter.writeTypedArray(parcel, 11, request.apiFeatures, flags);
		ParcelWriter.writeBoolean(parcel, 12, request.includeTelemetry);
		ParcelWriter.writeInt(parcel, 13, request.requestType);
		ParcelWriter.writeBoolean(parcel, 14, request.preferFallback);
		ParcelWriter.writeString(parcel, 15, request.attributionTag);
		ParcelWriter.finishObjectHeader(parcel, headerPosition);
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		switch (kind) {
			case 0: {
				int end = ParcelReader.readObjectHeader(parcel);
				int intField1 = 0;
				ArrayList calls = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char fieldId = (char) header;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							ParcelReader.skipField(parcel, header);
						} else  {
							calls = ParcelReader.readTypedList(parcel, header, MethodCall.CREATOR);
						}
					} else  {
						intField1 = ParcelReader.readInt(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new MethodCallBatch(intField1, calls);
			}
			case 1: {
				int end = ParcelReader.readObjectHeader(parcel);
				String stringField6 = null;
				String stringField7 = null;
				int intField1 = 0, intField2 = 0, intField3 = 0, intField8 = 0, intField9 = -1;
				long longField4 = 0L, longField5 = 0L;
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
							intField3 = ParcelReader.readInt(parcel, header);
							break;
						case 4:
							longField4 = ParcelReader.readLong(parcel, header);
							break;
						case 5:
							longField5 = ParcelReader.readLong(parcel, header);
							break;
						case 6:
							stringField6 = ParcelReader.readString(parcel, header);
							break;
						case 7:
							stringField7 = ParcelReader.readString(parcel, header);
							break;
						case 8:
							intField8 = ParcelReader.readInt(parcel, header);
							break;
						case 9:
							intField9 = ParcelReader.readInt(parcel, header);
							break;
						default:
							ParcelReader.skipField(parcel, header);
							break;
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new MethodCall(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9);
			}
			case 2: {
				int end = ParcelReader.readObjectHeader(parcel);
				int intField1 = 0;
				int intField3 = 0;
				Account account = null;
				GoogleSignInAccount googleSignInAccount = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char fieldId = (char) header;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								if (fieldId != '\u0004') {
									ParcelReader.skipField(parcel, header);
								} else  {
									googleSignInAccount = ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
								}
							} else  {
								intField3 = ParcelReader.readInt(parcel, header);
							}
						} else  {
							account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
						}
					} else  {
						intField1 = ParcelReader.readInt(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new AccountRequest(intField1, account, intField3, googleSignInAccount);
			}
			case 3: {
				int end = ParcelReader.readObjectHeader(parcel);
				int intField1 = 0;
				boolean boolField4 = false, boolField5 = false;
				IBinder iBinder = null;
				connection.ConnectionStatus status = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char fieldId = (char) header;
					if (fieldId != 1) {
						if (fieldId != 2) {
							if (fieldId != 3) {
								if (fieldId != 4) {
									if (fieldId != 5) {
										ParcelReader.skipField(parcel, header);
									} else  {
										boolField5 = ParcelReader.readBoolean(parcel, header);
									}
								} else  {
									boolField4 = ParcelReader.readBoolean(parcel, header);
								}
							} else  {
								status = ParcelReader.readParcelable(parcel, header, connection.ConnectionStatus.CREATOR);
							}
						} else  {
							iBinder = ParcelReader.readBinder(parcel, header);
						}
					} else  {
						intField1 = ParcelReader.readInt(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new AccountResponse(intField1, iBinder, status, boolField4, boolField5);
			}
			case 4: {
				int end = ParcelReader.readObjectHeader(parcel);
				boolean boolField2 = false, boolField3 = false;
				int intField1 = 0, intField4 = 0, intField5 = 0;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char fieldId = (char) header;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								if (fieldId != '\u0004') {
									if (fieldId != '\u0005') {
										ParcelReader.skipField(parcel, header);
									} else  {
										intField5 = ParcelReader.readInt(parcel, header);
									}
								} else  {
									intField4 = ParcelReader.readInt(parcel, header);
								}
							} else  {
								boolField3 = ParcelReader.readBoolean(parcel, header);
							}
						} else  {
							boolField2 = ParcelReader.readBoolean(parcel, header);
						}
					} else  {
						intField1 = ParcelReader.readInt(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new TelemetrySettings(intField1, boolField2, boolField3, intField4, intField5);
			}
			case 5: {
				Bundle bundle = null;
				connection.Feature[] features = null;
				ConnectionTelemetry telemetry = null;
				int end = ParcelReader.readObjectHeader(parcel), intField3 = 0;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char fieldId = (char) header;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								if (fieldId != '\u0004') {
									ParcelReader.skipField(parcel, header);
								} else  {
									telemetry = ParcelReader.readParcelable(parcel, header, ConnectionTelemetry.CREATOR);
								}
							} else  {
								intField3 = ParcelReader.readInt(parcel, header);
							}
						} else  {
							features = ParcelReader.readTypedArray(parcel, header, connection.Feature.CREATOR);
						}
					} else  {
						bundle = ParcelReader.readBundle(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new ConnectionInfo(bundle, features, intField3, telemetry);
			}
			case 6: {
				boolean boolField2 = false;
				boolean boolField3 = false;
				int end = ParcelReader.readObjectHeader(parcel);
				TelemetrySettings settings = null;
				int[] intArray4 = null;
				int intField5 = 0;
				int[] intArray6 = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							settings = ParcelReader.readParcelable(parcel, header, TelemetrySettings.CREATOR);
							break;
						case 2:
							boolField2 = ParcelReader.readBoolean(parcel, header);
							break;
						case 3:
							boolField3 = ParcelReader.readBoolean(parcel, header);
							break;
						case 4: {
							int size = ParcelReader.readSize(parcel, header);
							int position = parcel.dataPosition();
							if (size == 0) {
								intArray4 = null;
								break;
							} else  {
								intArray4 = parcel.createIntArray();
								parcel.setDataPosition(position + size);
								break;
							}
						}
						case 5:
							intField5 = ParcelReader.readInt(parcel, header);
							break;
						case 6: {
							int size = ParcelReader.readSize(parcel, header);
							int position = parcel.dataPosition();
							if (size == 0) {
								intArray6 = null;
								break;
							} else  {
								intArray6 = parcel.createIntArray();
								parcel.setDataPosition(position + size);
								break;
							}
						}
						default:
							ParcelReader.skipField(parcel, header);
							break;
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new ConnectionTelemetry(settings, boolField2, boolField3, intArray4, intField5, intArray6);
			}
			case 7: {
				int end = ParcelReader.readObjectHeader(parcel);
				int version = 0, serviceId = 0, clientVersion = 0;
				IBinder accountBinder = null;
				Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
				Bundle extras = new Bundle();
				connection.Feature[] apiFeatures = ServiceRequest.DEFAULT_FEATURES;
				connection.Feature[] defaultFeatures = apiFeatures;
				Account account = null;
				String callingPackage = null;
				String attributionTag = null;
				int requestType = 0;
				boolean includeTelemetry = false;
				boolean preferFallback = false;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							version = ParcelReader.readInt(parcel, header);
							break;
						case 2:
							serviceId = ParcelReader.readInt(parcel, header);
							break;
						case 3:
							clientVersion = ParcelReader.readInt(parcel, header);
							break;
						case 4:
							callingPackage = ParcelReader.readString(parcel, header);
							break;
						case 5:
							accountBinder = ParcelReader.readBinder(parcel, header);
							break;
						case 6:
							scopes = ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
							break;
						case 7:
							extras = ParcelReader.readBundle(parcel, header);
							break;
						case 8:
							account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
							break;
						case 10:
							defaultFeatures = ParcelReader.readTypedArray(parcel, header, connection.Feature.CREATOR);
							break;
						case 11:
							apiFeatures = ParcelReader.readTypedArray(parcel, header, connection.Feature.CREATOR);
							break;
						case 12:
							includeTelemetry = ParcelReader.readBoolean(parcel, header);
							break;
						case 13:
							requestType = ParcelReader.readInt(parcel, header);
							break;
						case 14:
							preferFallback = ParcelReader.readBoolean(parcel, header);
							break;
						case 15:
							attributionTag = ParcelReader.readString(parcel, header);
							break;
						default:
							ParcelReader.skipField(parcel, header);
							break;
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new ServiceRequest(version, serviceId, clientVersion, callingPackage, accountBinder, scopes, extras, account, defaultFeatures, apiFeatures, includeTelemetry, requestType, preferFallback, attributionTag);
			}
			case 8: {
				int end = ParcelReader.readObjectHeader(parcel);
				PendingIntent pendingIntent = null;
				int intField1 = 0, intField2 = 0;
				String string = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char fieldId = (char) header;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								if (fieldId != '\u0004') {
									ParcelReader.skipField(parcel, header);
								} else  {
									string = ParcelReader.readString(parcel, header);
								}
							} else  {
								pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
							}
						} else  {
							intField2 = ParcelReader.readInt(parcel, header);
						}
					} else  {
						intField1 = ParcelReader.readInt(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new connection.ConnectionStatus(intField1, intField2, pendingIntent, string);
			}
			case 9: {
				long longField3 = -1L;
				int intField2 = 0;
				String name = null;
				int end = ParcelReader.readObjectHeader(parcel);
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char fieldId = (char) header;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								ParcelReader.skipField(parcel, header);
							} else  {
								longField3 = ParcelReader.readLong(parcel, header);
							}
						} else  {
							intField2 = ParcelReader.readInt(parcel, header);
						}
					} else  {
						name = ParcelReader.readString(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new connection.Feature(longField3, name, intField2);
			}
			case 10: {
				boolean boolField2 = false;
				boolean boolField3 = false;
				boolean boolField5 = false;
				boolean boolField6 = false;
				IBinder iBinder = null;
				int end = ParcelReader.readObjectHeader(parcel);
				String stringField1 = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							stringField1 = ParcelReader.readString(parcel, header);
							break;
						case 2:
							boolField2 = ParcelReader.readBoolean(parcel, header);
							break;
						case 3:
							boolField3 = ParcelReader.readBoolean(parcel, header);
							break;
						case 4:
							iBinder = ParcelReader.readBinder(parcel, header);
							break;
						case 5:
							boolField5 = ParcelReader.readBoolean(parcel, header);
							break;
						case 6:
							boolField6 = ParcelReader.readBoolean(parcel, header);
							break;
						default:
							ParcelReader.skipField(parcel, header);
							break;
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new connection.BinderSettings(stringField1, boolField2, boolField3, iBinder, boolField5, boolField6);
			}
			case 11: {
				boolean boolField1 = false;
				int end = ParcelReader.readObjectHeader(parcel);
				int intField3 = 0, intField4 = 0;
				String stringField2 = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char fieldId = (char) header;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								if (fieldId != '\u0004') {
									ParcelReader.skipField(parcel, header);
								} else  {
									intField4 = ParcelReader.readInt(parcel, header);
								}
							} else  {
								intField3 = ParcelReader.readInt(parcel, header);
							}
						} else  {
							stringField2 = ParcelReader.readString(parcel, header);
						}
					} else  {
						boolField1 = ParcelReader.readBoolean(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new connection.StatusEntry(intField3, intField4, stringField2, boolField1);
			}
			case 12: {
				boolean boolField3 = false, boolField4 = false;
				IBinder iBinder = null;
				int end = ParcelReader.readObjectHeader(parcel);
				String stringField1 = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char fieldId = (char) header;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								if (fieldId != '\u0004') {
									ParcelReader.skipField(parcel, header);
								} else  {
									boolField4 = ParcelReader.readBoolean(parcel, header);
								}
							} else  {
								boolField3 = ParcelReader.readBoolean(parcel, header);
							}
						} else  {
							iBinder = ParcelReader.readBinder(parcel, header);
						}
					} else  {
						stringField1 = ParcelReader.readString(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new connection.BinderEntry(stringField1, iBinder, boolField3, boolField4);
			}
			case 13: {
				int end = ParcelReader.readObjectHeader(parcel);
				int intField2 = 0;
				long longField1 = 0L, longField3 = 0L;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char fieldId = (char) header;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								ParcelReader.skipField(parcel, header);
							} else  {
								longField3 = ParcelReader.readLong(parcel, header);
							}
						} else  {
							intField2 = ParcelReader.readInt(parcel, header);
						}
					} else  {
						longField1 = ParcelReader.readLong(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new events.TimeRange(intField2, longField1, longField3);
			}
			case 14: {
				int end = ParcelReader.readObjectHeader(parcel);
				boolean boolField6 = false;
				String stringField2 = null, stringField3 = null, stringField7 = null;
				events.EventRecord record8 = null, record10 = null, record12 = null;
				UserProperty property = null;
				long longField5 = 0L, longField9 = 0L, longField11 = 0L;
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
							property = ParcelReader.readParcelable(parcel, header, UserProperty.CREATOR);
							break;
						case 5:
							longField5 = ParcelReader.readLong(parcel, header);
							break;
						case 6:
							boolField6 = ParcelReader.readBoolean(parcel, header);
							break;
						case 7:
							stringField7 = ParcelReader.readString(parcel, header);
							break;
						case 8:
							record8 = ParcelReader.readParcelable(parcel, header, events.EventRecord.CREATOR);
							break;
						case 9:
							longField9 = ParcelReader.readLong(parcel, header);
							break;
						case 10:
							record10 = ParcelReader.readParcelable(parcel, header, events.EventRecord.CREATOR);
							break;
						case 11:
							longField11 = ParcelReader.readLong(parcel, header);
							break;
						case 12:
							record12 = ParcelReader.readParcelable(parcel, header, events.EventRecord.CREATOR);
							break;
						default:
							ParcelReader.skipField(parcel, header);
							break;
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new events.ConditionalRecord(stringField2, stringField3, property, longField5, boolField6, stringField7, record8, longField9, record10, longField11, record12);
			}
			case 15: {
				int end = ParcelReader.readObjectHeader(parcel);
				Bundle bundle = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					if ((char) header != '\u0001') {
						ParcelReader.skipField(parcel, header);
					} else  {
						bundle = ParcelReader.readBundle(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new events.BundleHolder(bundle);
			}
			case 16: {
				int end = ParcelReader.readObjectHeader(parcel);
				Bundle bundle = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					if ((char) header != '\u0002') {
						ParcelReader.skipField(parcel, header);
					} else  {
						bundle = ParcelReader.readBundle(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new events.EventParams(bundle);
			}
			case 17: {
				String stringField2 = null, stringField4 = null;
				events.EventParams params = null;
				int end = ParcelReader.readObjectHeader(parcel);
				long longField5 = 0L;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char fieldId = (char) header;
					if (fieldId != '\u0002') {
						if (fieldId != '\u0003') {
							if (fieldId != '\u0004') {
								if (fieldId != '\u0005') {
									ParcelReader.skipField(parcel, header);
								} else  {
									longField5 = ParcelReader.readLong(parcel, header);
								}
							} else  {
								stringField4 = ParcelReader.readString(parcel, header);
							}
						} else  {
							params = ParcelReader.readParcelable(parcel, header, events.EventParams.CREATOR);
						}
					} else  {
						stringField2 = ParcelReader.readString(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new events.EventRecord(stringField2, params, stringField4, longField5);
			}
			case 18: {
				int end = ParcelReader.readObjectHeader(parcel);
				int intField3 = 0;
				long longField2 = 0L;
				String stringField1 = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char fieldId = (char) header;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								ParcelReader.skipField(parcel, header);
							} else  {
								intField3 = ParcelReader.readInt(parcel, header);
							}
						} else  {
							longField2 = ParcelReader.readLong(parcel, header);
						}
					} else  {
						stringField1 = ParcelReader.readString(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new TimedEntry(longField2, stringField1, intField3);
			}
			case 19: {
				int end = ParcelReader.readObjectHeader(parcel);
				long longField1 = 0L, longField6 = 0L;
				byte[] bytes = null;
				String stringField3 = null;
				Bundle bundle = null;
				int intField5 = 0;
				String stringField7 = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							longField1 = ParcelReader.readLong(parcel, header);
							break;
						case 2:
							bytes = ParcelReader.readByteArray(parcel, header);
							break;
						case 3:
							stringField3 = ParcelReader.readString(parcel, header);
							break;
						case 4:
							bundle = ParcelReader.readBundle(parcel, header);
							break;
						case 5:
							intField5 = ParcelReader.readInt(parcel, header);
							break;
						case 6:
							longField6 = ParcelReader.readLong(parcel, header);
							break;
						case 7:
							stringField7 = ParcelReader.readString(parcel, header);
							break;
						default:
							ParcelReader.skipField(parcel, header);
							break;
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new UploadEntry(longField1, bytes, stringField3, bundle, intField5, longField6, stringField7);
			}
			case 20: {
				int end = ParcelReader.readObjectHeader(parcel);
				ArrayList values = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					if ((char) header != '\u0001') {
						ParcelReader.skipField(parcel, header);
					} else  {
						values = ParcelReader.readIntList(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new ValueList(values);
			}
			case 21: {
				int end = ParcelReader.readObjectHeader(parcel);
				ArrayList entries = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					if ((char) header != '\u0001') {
						ParcelReader.skipField(parcel, header);
					} else  {
						entries = ParcelReader.readTypedList(parcel, header, UploadEntry.CREATOR);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new UploadBatch(entries);
			}
			case 22: {
				int intField1 = 0;
				int end = ParcelReader.readObjectHeader(parcel);
				Long longValue = null;
				Float floatValue = null;
				Double doubleValue = null;
				String stringField2 = null, stringField6 = null, stringField7 = null;
				long longField3 = 0L;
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
							longField3 = ParcelReader.readLong(parcel, header);
							break;
						case 4: {
							int size = ParcelReader.readSize(parcel, header);
							if (size == 0) {
								longValue = null;
							} else  {
								ParcelReader.checkSize(parcel, size, 8);
								longValue = Long.valueOf(parcel.readLong());
							}
							break;
						}
						case 5: {
							int size = ParcelReader.readSize(parcel, header);
							if (size == 0) {
								floatValue = null;
							} else  {
								ParcelReader.checkSize(parcel, size, 4);
								floatValue = (parcel.readFloat());
							}
							break;
						}
						case 6:
							stringField6 = ParcelReader.readString(parcel, header);
							break;
						case 7:
							stringField7 = ParcelReader.readString(parcel, header);
							break;
						case 8: {
							int size = ParcelReader.readSize(parcel, header);
							if (size == 0) {
								doubleValue = null;
							} else  {
								ParcelReader.checkSize(parcel, size, 8);
								doubleValue = (parcel.readDouble());
							}
							break;
						}
						default:
							ParcelReader.skipField(parcel, header);
							break;
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new UserProperty(intField1, stringField2, longField3, longValue, floatValue, stringField6, stringField7, doubleValue);
			}
			case 23: {
				int end = ParcelReader.readObjectHeader(parcel);
				String stringField25 = "";
				String stringField26 = "";
				String stringField31 = "";
				String stringField36 = "";
				long longField6 = 0L;
				long longField7 = 0L;
				long longField14 = 0L;
				long longField22 = 0L;
				long longField29 = 0L;
				long longField34 = 0L;
				long longField37 = 0L;
				long longField11 = Integer.MIN_VALUE;
				String stringField2 = null;
				String stringField3 = null;
				String stringField4 = null;
				String stringField5 = null;
				String stringField8 = null;
				String stringField12 = null;
				String stringField19 = null;
				Boolean boolValue21 = null;
				ArrayList stringList23 = null;
				String stringField24 = null;
				String stringField27 = null;
				String stringField35 = null;
				boolean boolField9 = true;
				boolean boolField10 = false;
				int intField15 = 0;
				boolean boolField16 = true;
				boolean boolField18 = false;
				boolean boolField28 = false;
				int intField30 = 100;
				int intField32 = 0;
				int intField38 = 0;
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
							longField6 = ParcelReader.readLong(parcel, header);
							break;
						case 7:
							longField7 = ParcelReader.readLong(parcel, header);
							break;
						case 8:
							stringField8 = ParcelReader.readString(parcel, header);
							break;
						case 9:
							boolField9 = ParcelReader.readBoolean(parcel, header);
							break;
						case 10:
							boolField10 = ParcelReader.readBoolean(parcel, header);
							break;
						case 11:
							longField11 = ParcelReader.readLong(parcel, header);
							break;
						case 12:
							stringField12 = ParcelReader.readString(parcel, header);
							break;
						case 14:
							longField14 = ParcelReader.readLong(parcel, header);
							break;
						case 15:
							intField15 = ParcelReader.readInt(parcel, header);
							break;
						case 16:
							boolField16 = ParcelReader.readBoolean(parcel, header);
							break;
						case 18:
							boolField18 = ParcelReader.readBoolean(parcel, header);
							break;
						case 19:
							stringField19 = ParcelReader.readString(parcel, header);
							break;
						case 21: {
							int size = ParcelReader.readSize(parcel, header);
							if (size == 0) {
								boolValue21 = null;
								break;
							} else  {
								ParcelReader.checkSize(parcel, size, 4);
								boolValue21 = parcel.readInt() != 0;
								break;
							}
						}
						case 22:
							longField22 = ParcelReader.readLong(parcel, header);
							break;
						case 23:
							stringList23 = ParcelReader.readStringList(parcel, header);
							break;
						case 24:
							stringField24 = ParcelReader.readString(parcel, header);
							break;
						case 25:
							stringField25 = ParcelReader.readString(parcel, header);
							break;
						case 26:
							stringField26 = ParcelReader.readString(parcel, header);
							break;
						case 27:
							stringField27 = ParcelReader.readString(parcel, header);
							break;
						case 28:
							boolField28 = ParcelReader.readBoolean(parcel, header);
							break;
						case 29:
							longField29 = ParcelReader.readLong(parcel, header);
							break;
						case 30:
							intField30 = ParcelReader.readInt(parcel, header);
							break;
						case 31:
							stringField31 = ParcelReader.readString(parcel, header);
							break;
						case 32:
							intField32 = ParcelReader.readInt(parcel, header);
							break;
						case 34:
							longField34 = ParcelReader.readLong(parcel, header);
							break;
						case 35:
							stringField35 = ParcelReader.readString(parcel, header);
							break;
						case 36:
							stringField36 = ParcelReader.readString(parcel, header);
							break;
						case 37:
							longField37 = ParcelReader.readLong(parcel, header);
							break;
						case 38:
							intField38 = ParcelReader.readInt(parcel, header);
							break;
						default:
							ParcelReader.skipField(parcel, header);
							break;
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new AppInfo(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, boolField9, boolField10, longField11, stringField12, longField14, intField15, boolField16, boolField18, stringField19, boolValue21, longField22, stringList23, stringField24,
						stringField25, stringField26, stringField27, boolField28, longField29, intField30, stringField31, intField32, longField34, stringField35, stringField36, longField37, intField38);
			}
			case 24: {
				int end = ParcelReader.readObjectHeader(parcel);
				int intField1 = 0;
				int intField2 = 0;
				Intent intent = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char fieldId = (char) header;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								ParcelReader.skipField(parcel, header);
							} else {
								intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
							}
						} else {
							intField2 = ParcelReader.readInt(parcel, header);
						}
					} else {
						intField1 = ParcelReader.readInt(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new signin.IntentResult(intField1, intField2, intent);
			}
			case 25: {
				ArrayList stringList = null;
				String stringField2 = null;
				int end = ParcelReader.readObjectHeader(parcel);
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char fieldId = (char) header;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							ParcelReader.skipField(parcel, header);
						} else {
							stringField2 = ParcelReader.readString(parcel, header);
						}
					} else {
						stringList = ParcelReader.readStringList(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new signin.NamedList(stringField2, stringList);
			}
			case 26: {
				int end = ParcelReader.readObjectHeader(parcel);
				AccountRequest accountRequest = null;
				int intField1 = 0;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char fieldId = (char) header;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							ParcelReader.skipField(parcel, header);
						} else {
							accountRequest = ParcelReader.readParcelable(parcel, header, AccountRequest.CREATOR);
						}
					} else {
						intField1 = ParcelReader.readInt(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new signin.SignInRequest(intField1, accountRequest);
			}
			case 27: {
				int end = ParcelReader.readObjectHeader(parcel);
				AccountResponse accountResponse = null;
				connection.ConnectionStatus status = null;
				int intField1 = 0;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char fieldId = (char) header;
					if (fieldId != '\u0001') {
						if (fieldId != '\u0002') {
							if (fieldId != '\u0003') {
								ParcelReader.skipField(parcel, header);
							} else {
								accountResponse = ParcelReader.readParcelable(parcel, header, AccountResponse.CREATOR);
							}
						} else {
							status = ParcelReader.readParcelable(parcel, header, connection.ConnectionStatus.CREATOR);
						}
					} else {
						intField1 = ParcelReader.readInt(parcel, header);
					}
				}
				ParcelReader.ensureAtEnd(parcel, end);
				return new signin.SignInResponse(intField1, status, accountResponse);
			}
			case 28: {
				return new pending.PendingIntentResult((PendingIntent) parcel.readParcelable(pending.PendingAction.class.getClassLoader()), parcel.readInt() != 0);
			}

			default: {
				return new wrapped.ParcelRecord(parcel);
			}
		}
	}

	@Override
	public final Object[] newArray(int size) {
		switch (kind) {
			case 0: return new MethodCallBatch[size];
			case 1: return new MethodCall[size];
			case 2: return new AccountRequest[size];
			case 3: return new AccountResponse[size];
			case 4: return new TelemetrySettings[size];
			case 5: return new ConnectionInfo[size];
			case 6: return new ConnectionTelemetry[size];
			case 7: return new ServiceRequest[size];
			case 8: return new connection.ConnectionStatus[size];
			case 9: return new connection.Feature[size];
			case 10: return new connection.BinderSettings[size];
			case 11: return new connection.StatusEntry[size];
			case 12: return new connection.BinderEntry[size];
			case 13: return new events.TimeRange[size];
			case 14: return new events.ConditionalRecord[size];
			case 15: return new events.BundleHolder[size];
			case 16: return new events.EventParams[size];
			case 17: return new events.EventRecord[size];
			case 18: return new TimedEntry[size];
			case 19: return new UploadEntry[size];
			case 20: return new ValueList[size];
			case 21: return new UploadBatch[size];
			case 22: return new UserProperty[size];
			case 23: return new AppInfo[size];
			case 24: return new signin.IntentResult[size];
			case 25: return new signin.NamedList[size];
			case 26: return new signin.SignInRequest[size];
			case 27: return new signin.SignInResponse[size];
			case 28:
				return new pending.PendingAction[size];

			default: return new wrapped.ParcelRecord[size];
		}
	}
}
