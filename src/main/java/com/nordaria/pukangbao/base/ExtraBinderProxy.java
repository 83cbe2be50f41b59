/*
 * Reads typed values out of an Intent's extras, with fallbacks. build stores the intent, then
 * bindExtra picks a reader from the runtime class of defaultReturn. Each reader accepts a value
 * stored as its own type, and the primitive readers also parse a String form. When the key is
 * missing, the value has another type or the text won't parse, defaultIfNull chooses between
 * defaultReturn and the reader's fixed value (false, -1, 'A' or null). The proxy holds one intent
 * at a time, so every call reads whatever build stored last.
 */
package com.nordaria.pukangbao.base;

import android.content.Intent;
import android.os.Parcelable;

import com.nordaria.utils.PKLogUtil;

import java.io.Serializable;

public class ExtraBinderProxy {

    private static final String TAG = "ExtraBinderProxy";

    /**
     * Set by build; while it is null, bindExtra returns the fallback without reading anything.
     */
    private Intent delegate;

    public ExtraBinderProxy build(Intent intent) {
        delegate = intent;
        return this;
    }

    /**
     * Accepts a Boolean, or a String equal to true or false in any letter case; other strings such
     * as "yes" fall through to the fallback.
     */
    private Boolean bindBooleanExtra(String name, Boolean defaultIfNull, boolean defaultReturn) {
        Object o = delegate.getExtras().get(name);
        if (o != null) {
            if (o instanceof Boolean) {
                return (Boolean) o;
            } else if (o instanceof String) {
                String value = (String) o;
                if ("TRUE".equalsIgnoreCase(value)) {
                    return true;
                } else if ("FALSE".equalsIgnoreCase(value)) {
                    return false;
                }
            }
        }
        return defaultIfNull ? defaultReturn : false;
    }

    private Byte bindByteExtra(String name, Boolean defaultIfNull, byte defaultReturn) {
        Object o = delegate.getExtras().get(name);
        if (o != null) {
            if (o instanceof Byte) {
                return (Byte) o;
            } else if (o instanceof String) {
                String value = (String) o;
                try {
                    return Byte.parseByte(value);
                } catch (NumberFormatException e) {
                    PKLogUtil.e(TAG, e.getMessage(), e);
                }
            }
        }
        // Example: a String extra "300" fails parseByte because a byte stops at 127, so the error
        // is logged and the result is defaultReturn or -1.
        return defaultIfNull ? defaultReturn : -1;
    }

    private Character bindCharExtra(String name, Boolean defaultIfNull, char defaultReturn) {
        Object o = delegate.getExtras().get(name);
        if (o != null) {
            if (o instanceof Character) {
                return (Character) o;
            } else if (o instanceof String) {
                String value = (String) o;
                if (value.length() > 0) {
                    // Only the first character of a non-empty String is used, so "xyz" yields 'x';
                    // an empty string falls back.
                    return value.toCharArray()[0];
                }
            }
        }
        return defaultIfNull ? defaultReturn : 'A';
    }

    private <T> T bindDefaultExtra(String name, Boolean defaultIfNull, T defaultReturn) {
        Object o = delegate.getExtras().get(name);
        if (o == null) {
            return defaultIfNull ? defaultReturn : null;
        }
        // The cast is unchecked, so a value of another type is returned as is and fails only where
        // the caller assigns it.
        return (T) o;
    }

    private Double bindDoubleExtra(String name, Boolean defaultIfNull, double defaultReturn) {
        Object o = delegate.getExtras().get(name);
        if (o != null) {
            if (o instanceof Double) {
                return (Double) o;
            } else if (o instanceof String) {
                try {
                    // Example: "2.5" parses to 2.5, while a stored Float is neither Double nor
                    // String and falls back without conversion.
                    return Double.parseDouble((String) o);
                } catch (NumberFormatException e) {
                    PKLogUtil.e(TAG, e.getMessage(), e);
                }
            }
        }
        return defaultIfNull ? defaultReturn : -1.0;
    }

    private Float bindFloatExtra(String name, Boolean defaultIfNull, float defaultReturn) {
        Object o = delegate.getExtras().get(name);
        if (o != null) {
            if (o instanceof Float) {
                return (Float) o;
            } else if (o instanceof String) {
                try {
                    return Float.parseFloat((String) o);
                } catch (NumberFormatException e) {
                    PKLogUtil.e(TAG, e.getMessage(), e);
                }
            }
        }
        return defaultIfNull ? defaultReturn : -1.0f;
    }

    private Integer bindIntegerExtra(String name, Boolean defaultIfNull, int defaultReturn) {
        Object o = delegate.getExtras().get(name);
        if (o != null) {
            if (o instanceof Integer) {
                return (Integer) o;
            } else if (o instanceof String) {
                try {
                    // Example: "12" yields 12, while "12.0" throws NumberFormatException, is
                    // logged and yields defaultReturn or -1.
                    return Integer.parseInt((String) o);
                } catch (NumberFormatException e) {
                    PKLogUtil.e(TAG, e.getMessage(), e);
                }
            }
        }
        return defaultIfNull ? defaultReturn : -1;
    }

    private Long bindLongExtra(String name, Boolean defaultIfNull, long defaultReturn) {
        Object o = delegate.getExtras().get(name);
        if (o != null) {
            if (o instanceof Long) {
                return (Long) o;
            } else if (o instanceof String) {
                try {
                    return Long.parseLong((String) o);
                } catch (NumberFormatException e) {
                    PKLogUtil.e(TAG, e.getMessage(), e);
                }
            }
        }
        return defaultIfNull ? defaultReturn : -1L;
    }

    private <P extends Parcelable> P bindParcelableExtra(String name, Boolean defaultIfNull, P defaultReturn) {
        // Read through getParcelableExtra; the cast to P is unchecked, so a different Parcelable
        // class fails only at the caller.
        Parcelable o = delegate.getParcelableExtra(name);
        if (o == null) {
            return defaultIfNull ? defaultReturn : null;
        }
        try {
            if (o instanceof Parcelable) {
                return (P) o;
            } else {
                return defaultIfNull ? defaultReturn : null;
            }
        } catch (Exception e) {
            return defaultIfNull ? defaultReturn : null;
        }
    }

    private <S extends Serializable> S bindSerializableExtra(String name, Boolean defaultIfNull, S defaultReturn) {
        // Read through getSerializableExtra; the cast to S is unchecked in the same way.
        Serializable o = delegate.getSerializableExtra(name);
        if (o == null) {
            return defaultIfNull ? defaultReturn : null;
        }
        return (S) o;
    }

    private Short bindShortExtra(String name, Boolean defaultIfNull, short defaultReturn) {
        Object o = delegate.getExtras().get(name);
        if (o != null) {
            if (o instanceof Short) {
                return (Short) o;
            } else if (o instanceof String) {
                try {
                    return Short.parseShort((String) o);
                } catch (NumberFormatException e) {
                    PKLogUtil.e(TAG, e.getMessage(), e);
                }
            }
        }
        return defaultIfNull ? defaultReturn : -1;
    }

    private String bindStringExtra(String name, Boolean defaultIfNull, String defaultReturn) {
        Object o = delegate.getExtras().get(name);
        if (o == null) {
            return defaultIfNull ? defaultReturn : null;
        }
        try {
            if (o instanceof String){
                return (String) o;
            } else {
                // Any non-String value becomes its toString, e.g. an Integer 7 extra yields "7"; a
                // missing value is the only fallback case.
                return o.toString();
            }
        } catch (Exception e) {
            return o.toString();
        }
    }

    /**
     * 可根据类型是进行类型绑定
     */
    public <T> T bindExtra(String name, Boolean defaultIfNull, T defaultReturn) {
        // defaultIfNull is unboxed on every fallback path, so it must not be null. A missing
        // intent or an intent without an extras bundle returns the fallback before any dispatch.
        if (delegate == null || delegate.getExtras() == null) {
            return defaultIfNull ? defaultReturn : null;
        }
        // A null defaultReturn carries no type, so the raw stored object comes back uncast; e.g.
        // an extra holding "5" is returned as the String "5".
        if (defaultReturn == null) {
            return bindDefaultExtra(name, defaultIfNull, defaultReturn);
        } else if (defaultReturn instanceof String) {
            return (T) bindStringExtra(name, defaultIfNull, (String) defaultReturn);
        } else if (defaultReturn instanceof Boolean) {
            return (T) bindBooleanExtra(name, defaultIfNull, (Boolean) defaultReturn);
        } else if (defaultReturn instanceof Short) {
            return (T) bindShortExtra(name, defaultIfNull, (Short) defaultReturn);
        } else if (defaultReturn instanceof Integer) {
            return (T) bindIntegerExtra(name, defaultIfNull, (Integer) defaultReturn);
        } else if (defaultReturn instanceof Long) {
            return (T) bindLongExtra(name, defaultIfNull, (Long) defaultReturn);
        } else if (defaultReturn instanceof Float) {
            return (T) bindFloatExtra(name, defaultIfNull, (Float) defaultReturn);
        } else if (defaultReturn instanceof Double) {
            return (T) bindDoubleExtra(name, defaultIfNull, (Double) defaultReturn);
        } else if (defaultReturn instanceof Character) {
            return (T) bindCharExtra(name, defaultIfNull, (Character) defaultReturn);
        } else if (defaultReturn instanceof Byte) {
            return (T) bindByteExtra(name, defaultIfNull, (Byte) defaultReturn);
        } else if (defaultReturn instanceof Serializable) {
            return (T) bindSerializableExtra(name, defaultIfNull, (Serializable) defaultReturn);
        } else if (defaultReturn instanceof Parcelable) {
            return (T) bindParcelableExtra(name, defaultIfNull, (Parcelable) defaultReturn);
        } else {
            return bindDefaultExtra(name, defaultIfNull, defaultReturn);
        }
    }


}
