/*
 * Describes one image in a claim upload: its type, local path, label, file suffix and upload
 * flags. The constructor derives the label from the type and the suffix from the path. Static
 * helpers map labels and external type codes onto the IMAGE_TYPE constants and report whether a
 * list still holds images that are not on OSS.
 */
package com.nordaria.pukangbao.model;

import com.nordaria.utils.ListUtil;
import com.nordaria.utils.StringUtil;

import java.util.List;

public class ItemImageInfo {
    /*类型*/
    public interface IMAGE_TYPE{
        /**
         * Codes 3 and 4 are not defined, so any value other than these five falls to the default
         * branch in getClaimName.
         */
        int EXPENSE_0 = 0;
        int REPORT_1 = 1;
        int INVOICE_2 = 2;
        int OTHERS_5 = 5;
        int SIGNATURE_6 = 6;
    }

    public int fixPosition;

    public int type;//图片类型
    public String picPath;// 图片本地路径
    public String claimName;//图片中文名
    public boolean isOssSuccess;//是否上传到了OSS
    public boolean isPkSuccess;//是否提交到了服务器
    public String suffix;//后缀
    public boolean isOssImage;//是否已在OSS上
    public String ossSavePathName;//OSS存储的路径

    public ItemImageInfo(int type,String picPath,boolean isOssImage){
        this.type = type;
        this.picPath = picPath;
        this.claimName = getClaimName(type);
        this.isOssImage = isOssImage;
        // For a local image the suffix is the text after the last dot, so a path ending in ".png"
        // gives "png"; with no dot, lastIndexOf returns -1 and the whole path is kept; OSS images
        // or a path rejected by isNotNull get "jpeg".
        suffix = StringUtil.isNotNull(picPath) && !this.isOssImage ? picPath.substring(picPath.lastIndexOf(".")+1):"jpeg";//默认提交成jpeg格式
    }

    /**
     * Returns a fixed Chinese label for each IMAGE_TYPE code and "tpa" for any other value.
     */
    public static String getClaimName(int type){
        switch (type){
            case IMAGE_TYPE.EXPENSE_0:
                return "费用清单";
            case IMAGE_TYPE.INVOICE_2:
                return "发票";
            case IMAGE_TYPE.REPORT_1:
                return "出院小结";
            case IMAGE_TYPE.OTHERS_5:
                return "其他";
            case IMAGE_TYPE.SIGNATURE_6:
                return "签名";
            default:
                return "tpa";
        }
    }

    /**
     * tpa对应的类型进行转换
     */
    public static int getImageType(int tpaType){
        // Maps tpa code 0 to INVOICE_2, 1 to EXPENSE_0, 2 to REPORT_1 and 3 to OTHERS_5; anything
        // else becomes 999, which getClaimName labels "tpa".
        switch (tpaType){
            case 0: return 2;
            case 1: return 0;
            case 2: return 1;
            case 3: return 5;
            default:
                return 999;//表示为其他类型
        }
    }

    public static boolean existLocalImage(List<ItemImageInfo> infos){
        // An empty list per ListUtil.isEmpty reports no local images.
        if(ListUtil.isEmpty(infos)){
            return false;
        }

        for(ItemImageInfo itemImageInfo : infos){
            // Returns true at the first entry not already on OSS, so only the first such entry is
            // checked.
            if(!itemImageInfo.isOssImage){
                return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        return "ItemImageInfo{" +
                "fixPosition=" + fixPosition +
                ", type=" + type +
                ", picPath='" + picPath + '\'' +
                ", claimName='" + claimName + '\'' +
                ", isOssSuccess=" + isOssSuccess +
                ", isPkSuccess=" + isPkSuccess +
                ", suffix='" + suffix + '\'' +
                ", isOssImage=" + isOssImage +
                ", ossSavePathName=" + ossSavePathName +
                '}';
    }
}
