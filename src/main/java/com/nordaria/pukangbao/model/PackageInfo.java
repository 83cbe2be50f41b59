/*
 * Models a product detail response as a three-level tree: the top object holds one
 * ProductDetailBean, that bean holds one PkecMerchantWithShopBean, and the merchant holds a list
 * of PkecShopsBean. Every class in the tree implements Serializable, so the whole graph can go
 * through Java serialization as long as the values in its Object-typed fields are serializable
 * too. The accessors only read and write fields. They do no validation and no copying, and supply
 * no defaults beyond Java's zero values, so whatever fills the tree decides what each field holds.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;
import java.util.List;

/**
 * Package Detail
 */
public class PackageInfo extends ErrorResponse implements Serializable {

    /**
     * Null until setProductDetail is called, and getProductDetail hands back this same instance,
     * so changes made through the returned bean show up here.
     */
    private ProductDetailBean productDetail;
    /**
     * Starts false and changes only through setSuccess; it is the value the isSuccess override
     * below reports.
     */
    private boolean success;

    public ProductDetailBean getProductDetail() {
        return productDetail;
    }

    /**
     * Overrides a supertype method so callers asking this object for success get this class's own
     * field, not whatever the supertype's version would compute.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    public void setProductDetail(ProductDetailBean productDetail) {
        this.productDetail = productDetail;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static, so it can be created without a PackageInfo instance, which reflective construction
     * needs. It must be Serializable because it is reachable from PackageInfo: serializing a
     * PackageInfo whose productDetail is non-null would otherwise throw NotSerializableException.
     */
    public static class ProductDetailBean implements Serializable {

        /**
         * The single merchant record attached to this product, or null when it was never set.
         */
        private PkecMerchantWithShopBean pkecMerchantWithShop;
        private String productCode;
        private String productContext;
        /**
         * Create and update times are kept as unparsed text, so sorting or comparing them by time
         * means parsing them first.
         */
        private String productCreateTime;
        private String productCreateUser;
        /**
         * Typed Object, so it holds whatever value was assigned. Check its runtime type before
         * casting, and note that serializing this bean throws NotSerializableException if that
         * value is not Serializable.
         */
        private Object productDiscription;
        /**
         * productId and productMerchant are primitive ints, so an unset value reads as 0 and
         * cannot be told apart from a real 0.
         */
        private int productId;
        private int productMerchant;
        private String productName;
        /**
         * Unlike productPrice, which is a String, the original price is an untyped Object, so the
         * two need different handling before they can be compared.
         */
        private Object productOriginalPrice;
        /**
         * The price is text, so arithmetic needs parsing first; for example, new
         * BigDecimal(productPrice) throws NumberFormatException when the text is not numeric.
         */
        private String productPrice;
        /**
         * Another untyped Object, with the same casting and serialization caveats as
         * productDiscription.
         */
        private Object productShop;
        private String productType;
        private String productUpdateTime;
        private String productUpdateUser;

        /**
         * Getters return the stored reference itself, so a returned merchant bean is shared with
         * this product.
         */
        public PkecMerchantWithShopBean getPkecMerchantWithShop() {
            return pkecMerchantWithShop;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductContext() {
            return productContext;
        }

        public String getProductCreateTime() {
            return productCreateTime;
        }

        public String getProductCreateUser() {
            return productCreateUser;
        }

        public Object getProductDiscription() {
            return productDiscription;
        }

        public int getProductId() {
            return productId;
        }

        public int getProductMerchant() {
            return productMerchant;
        }

        public String getProductName() {
            return productName;
        }

        public Object getProductOriginalPrice() {
            return productOriginalPrice;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public Object getProductShop() {
            return productShop;
        }

        public String getProductType() {
            return productType;
        }

        public String getProductUpdateTime() {
            return productUpdateTime;
        }

        public String getProductUpdateUser() {
            return productUpdateUser;
        }

        /**
         * Setters store the argument exactly as given, null included, with no checks.
         */
        public void setPkecMerchantWithShop(PkecMerchantWithShopBean pkecMerchantWithShop) {
            this.pkecMerchantWithShop = pkecMerchantWithShop;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductContext(String productContext) {
            this.productContext = productContext;
        }

        public void setProductCreateTime(String productCreateTime) {
            this.productCreateTime = productCreateTime;
        }

        public void setProductCreateUser(String productCreateUser) {
            this.productCreateUser = productCreateUser;
        }

        public void setProductDiscription(Object productDiscription) {
            this.productDiscription = productDiscription;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductMerchant(int productMerchant) {
            this.productMerchant = productMerchant;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductOriginalPrice(Object productOriginalPrice) {
            this.productOriginalPrice = productOriginalPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductShop(Object productShop) {
            this.productShop = productShop;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setProductUpdateTime(String productUpdateTime) {
            this.productUpdateTime = productUpdateTime;
        }

        public void setProductUpdateUser(String productUpdateUser) {
            this.productUpdateUser = productUpdateUser;
        }

        /**
         * Static and Serializable for the same reasons as its enclosing bean. One instance hangs
         * off each product and carries that merchant's own shop list.
         */
        public static class PkecMerchantWithShopBean implements Serializable {

            private String mcAddress;
            /**
             * mcCity is an int while mcProvince and mcDistrict are untyped Objects, so the three
             * location parts of a merchant have to be read in different ways.
             */
            private int mcCity;
            private String mcCode;
            /**
             * mcContent, mcCoordinates and mcHtmlUrl are untyped Objects: cast only after checking
             * the runtime type, and expect serialization to fail if a value is not Serializable.
             */
            private Object mcContent;
            private Object mcCoordinates;
            /**
             * Create and update times are raw text, just as at the product level.
             */
            private String mcCreateTime;
            private String mcCreateUser;
            private String mcDescription;
            private Object mcDistrict;
            private String mcGroup;
            private Object mcHtmlUrl;
            /**
             * mcId and mcOrderCount default to 0 when never set, so an absent value looks the same
             * as a real zero.
             */
            private int mcId;
            private String mcImg;
            private String mcName;
            private int mcOrderCount;
            private Object mcProvince;
            private String mcState;
            private String mcTel;
            private String mcType;
            private String mcUpdateTime;
            private String mcUpdateUser;
            /**
             * Null, not an empty list, until setPkecShops runs, so code that iterates it must
             * check for null first.
             */
            private List<PkecShopsBean> pkecShops;

            public String getMcAddress() {
                return mcAddress;
            }

            public int getMcCity() {
                return mcCity;
            }

            public String getMcCode() {
                return mcCode;
            }

            public Object getMcContent() {
                return mcContent;
            }

            public Object getMcCoordinates() {
                return mcCoordinates;
            }

            public String getMcCreateTime() {
                return mcCreateTime;
            }

            public String getMcCreateUser() {
                return mcCreateUser;
            }

            public String getMcDescription() {
                return mcDescription;
            }

            public Object getMcDistrict() {
                return mcDistrict;
            }

            public String getMcGroup() {
                return mcGroup;
            }

            public Object getMcHtmlUrl() {
                return mcHtmlUrl;
            }

            public int getMcId() {
                return mcId;
            }

            public String getMcImg() {
                return mcImg;
            }

            public String getMcName() {
                return mcName;
            }

            public int getMcOrderCount() {
                return mcOrderCount;
            }

            public Object getMcProvince() {
                return mcProvince;
            }

            public String getMcState() {
                return mcState;
            }

            public String getMcTel() {
                return mcTel;
            }

            public String getMcType() {
                return mcType;
            }

            public String getMcUpdateTime() {
                return mcUpdateTime;
            }

            public String getMcUpdateUser() {
                return mcUpdateUser;
            }

            /**
             * Returns the live list, so adding or removing shops through it changes this
             * merchant's own list.
             */
            public List<PkecShopsBean> getPkecShops() {
                return pkecShops;
            }

            public void setMcAddress(String mcAddress) {
                this.mcAddress = mcAddress;
            }

            public void setMcCity(int mcCity) {
                this.mcCity = mcCity;
            }

            public void setMcCode(String mcCode) {
                this.mcCode = mcCode;
            }

            public void setMcContent(Object mcContent) {
                this.mcContent = mcContent;
            }

            public void setMcCoordinates(Object mcCoordinates) {
                this.mcCoordinates = mcCoordinates;
            }

            public void setMcCreateTime(String mcCreateTime) {
                this.mcCreateTime = mcCreateTime;
            }

            public void setMcCreateUser(String mcCreateUser) {
                this.mcCreateUser = mcCreateUser;
            }

            public void setMcDescription(String mcDescription) {
                this.mcDescription = mcDescription;
            }

            public void setMcDistrict(Object mcDistrict) {
                this.mcDistrict = mcDistrict;
            }

            public void setMcGroup(String mcGroup) {
                this.mcGroup = mcGroup;
            }

            public void setMcHtmlUrl(Object mcHtmlUrl) {
                this.mcHtmlUrl = mcHtmlUrl;
            }

            public void setMcId(int mcId) {
                this.mcId = mcId;
            }

            public void setMcImg(String mcImg) {
                this.mcImg = mcImg;
            }

            public void setMcName(String mcName) {
                this.mcName = mcName;
            }

            public void setMcOrderCount(int mcOrderCount) {
                this.mcOrderCount = mcOrderCount;
            }

            public void setMcProvince(Object mcProvince) {
                this.mcProvince = mcProvince;
            }

            public void setMcState(String mcState) {
                this.mcState = mcState;
            }

            public void setMcTel(String mcTel) {
                this.mcTel = mcTel;
            }

            public void setMcType(String mcType) {
                this.mcType = mcType;
            }

            public void setMcUpdateTime(String mcUpdateTime) {
                this.mcUpdateTime = mcUpdateTime;
            }

            public void setMcUpdateUser(String mcUpdateUser) {
                this.mcUpdateUser = mcUpdateUser;
            }

            /**
             * Keeps the caller's list object itself, so later changes the caller makes to that
             * list are visible here as well.
             */
            public void setPkecShops(List<PkecShopsBean> pkecShops) {
                this.pkecShops = pkecShops;
            }

            /**
             * Must be Serializable because each element of pkecShops is written out along with its
             * merchant; a non-serializable element would make the whole PackageInfo fail.
             */
            public static class PkecShopsBean implements Serializable {

                private String shopAddress;
                /**
                 * shopCity, shopDistinct and shopProvince are ints, unlike the merchant's
                 * Object-typed province and district, so location data has a different shape at
                 * the two levels.
                 */
                private int shopCity;
                private String shopCode;
                private String shopCreateTime;
                private String shopCreateUser;
                /**
                 * An untyped Object, with the same casting and serialization caveats as the other
                 * Object fields.
                 */
                private Object shopDiscpirtion;
                private int shopDistinct;
                private int shopId;
                private String shopImg;
                /**
                 * Latitude and longitude default to 0.0 when never set, and 0.0/0.0 is also a
                 * valid coordinate, so an unset position cannot be told apart from a real one.
                 */
                private double shopLatitude;
                private double shopLongitude;
                /**
                 * An int id with nothing here tying it to the enclosing merchant's mcId, so the
                 * two values can differ.
                 */
                private int shopMerchant;
                private String shopName;
                private int shopProvince;
                private String shopState;
                private String shopTel;
                private String shopUpdateTime;
                private String shopUpdateUser;

                public String getShopAddress() {
                    return shopAddress;
                }

                public int getShopCity() {
                    return shopCity;
                }

                public String getShopCode() {
                    return shopCode;
                }

                public String getShopCreateTime() {
                    return shopCreateTime;
                }

                public String getShopCreateUser() {
                    return shopCreateUser;
                }

                public Object getShopDiscpirtion() {
                    return shopDiscpirtion;
                }

                public int getShopDistinct() {
                    return shopDistinct;
                }

                public int getShopId() {
                    return shopId;
                }

                public String getShopImg() {
                    return shopImg;
                }

                public double getShopLatitude() {
                    return shopLatitude;
                }

                public double getShopLongitude() {
                    return shopLongitude;
                }

                public int getShopMerchant() {
                    return shopMerchant;
                }

                public String getShopName() {
                    return shopName;
                }

                public int getShopProvince() {
                    return shopProvince;
                }

                public String getShopState() {
                    return shopState;
                }

                public String getShopTel() {
                    return shopTel;
                }

                public String getShopUpdateTime() {
                    return shopUpdateTime;
                }

                public String getShopUpdateUser() {
                    return shopUpdateUser;
                }

                public void setShopAddress(String shopAddress) {
                    this.shopAddress = shopAddress;
                }

                public void setShopCity(int shopCity) {
                    this.shopCity = shopCity;
                }

                public void setShopCode(String shopCode) {
                    this.shopCode = shopCode;
                }

                public void setShopCreateTime(String shopCreateTime) {
                    this.shopCreateTime = shopCreateTime;
                }

                public void setShopCreateUser(String shopCreateUser) {
                    this.shopCreateUser = shopCreateUser;
                }

                public void setShopDiscpirtion(Object shopDiscpirtion) {
                    this.shopDiscpirtion = shopDiscpirtion;
                }

                public void setShopDistinct(int shopDistinct) {
                    this.shopDistinct = shopDistinct;
                }

                public void setShopId(int shopId) {
                    this.shopId = shopId;
                }

                public void setShopImg(String shopImg) {
                    this.shopImg = shopImg;
                }

                /**
                 * The coordinate setters accept any double, including NaN and values outside the
                 * usual latitude and longitude ranges.
                 */
                public void setShopLatitude(double shopLatitude) {
                    this.shopLatitude = shopLatitude;
                }

                public void setShopLongitude(double shopLongitude) {
                    this.shopLongitude = shopLongitude;
                }

                public void setShopMerchant(int shopMerchant) {
                    this.shopMerchant = shopMerchant;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public void setShopProvince(int shopProvince) {
                    this.shopProvince = shopProvince;
                }

                public void setShopState(String shopState) {
                    this.shopState = shopState;
                }

                public void setShopTel(String shopTel) {
                    this.shopTel = shopTel;
                }

                public void setShopUpdateTime(String shopUpdateTime) {
                    this.shopUpdateTime = shopUpdateTime;
                }

                public void setShopUpdateUser(String shopUpdateUser) {
                    this.shopUpdateUser = shopUpdateUser;
                }
            }
        }
    }
}
