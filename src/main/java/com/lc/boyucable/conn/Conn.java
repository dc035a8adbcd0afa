/*
 * Holds the mall app's server hosts and HTTP API request paths as interface constants, so every
 * field is implicitly public, static and final and can be read as Conn.NAME or used where Java
 * requires a constant, as the @HttpInlet annotation on CouponCenterExchangePost does with
 * COUPON_CENTER_EXCHANGE. Most entries are relative paths of the form module/action, with no host
 * and no leading slash. A smaller set are absolute URLs built by joining HTTP with a path, and a
 * few are mini-program page paths that start with a slash. All values are compile-time constants,
 * so classes that use them keep their own copy of the string and pick up a change here only after
 * they are recompiled.
 */
package com.lc.boyucable.conn;

public interface Conn {

    //  正式版
    boolean isTest = false;
    /**
     * Root host, ending in a slash: every absolute entry below that starts from HTTP depends on
     * that slash to separate the host from the path that follows.
     */
    String HTTP = "https://app.mall.example/";
    /**
     * HTTP plus the v2.0/ segment. Several absolute entries below write HTTP + "v2.0/..." inline
     * rather than using SERVICE, but they produce the same prefix.
     */
    String SERVICE = HTTP + "v2.0/";
    /**
     * Holds the same host text as HTTP, but as its own literal, so changing HTTP leaves this value
     * unchanged.
     */
    String SHAREMOBILE = "https://app.mall.example/";
    /**
     * A separate host for images, not derived from HTTP or SERVICE.
     */
    String IMGURL = "https://img.mall.example/";

    /**
     * A relative path: module segment, slash, action, with no leading slash, so joining it to a
     * base that ends in a slash, such as SERVICE, leaves exactly one slash between the two parts.
     */
    String TEST_TEXT = "share/test";
    //    设置页面相关
    String SETTING_SET_PASSWORD = "setting/set_password";//设置密码
    String SETTING_FEEDBACK = "setting/feedback";//意见反馈
    String SETTING_HELP_CENTER = "setting/help_center";//帮助类目表
    String CUSTOMER_SERVICE_HOTLINE = "setting/hotline";//客服热线
    String MODIFY_BIND_PHONE = "setting/update_phone";//修改绑定手机号
    String UPDATA_LOGIN_PASSWORD = "setting/update_password";//修改登录密码
    //    基类
    String WEB_LOGO = "share/brand_image";//logo数据

    //    用户登录相关
    String INLET_MEMBER_LOGIN = "login/index";//用户登录
    String INLET_MEMBER_REGISTER = "register/tel";//用户注册
    String INLET_MEMBER_GET_CODE = "sms/send";//获取验证码
    String INLET_VER_CHECK = "sms/checkCodeInvalid";//验证验证码
    String INLET_LOGIN_PHONE_MES = "login/sms";//短信登录
    //    用户个人中心相关
    String INLET_MEMBER_MY_LIST = "my/index";//我的
    String INLET_MEMBER_AVATAR_UPDATE = "my/avatar";//修改头像
    String NICKNAME_AND_SEX_UPDATE = "my/other";//修改昵称和性别
    String INLET_MEMBER_INFO = "my/info";//会员信息
    String RELIEVE_BINDING_WECHAT = "applet_my/relieve_binding_wechat";//解绑接口
    String JUDGE_BINDING_WECHAT = "applet_my/judge_binding_wechat";//是否绑定微信接口
    String BINDING_WECHAT = "applet_my/binding_wechat";//绑定微信
    /**
     * Sits under the applet_my module with the WeChat binding entries, not under login/ like
     * INLET_MEMBER_LOGIN and INLET_LOGIN_PHONE_MES.
     */
    String WECHATE_LOGIN = "applet_my/app_login";
    String APPLET_MY_INFO = "applet_my/info";
    String BROWSE_RECORDS = "record_goods/index";//浏览记录
    String BROWSE_RECORDS_DELETE = "record_goods/delete";//浏览记录删除

    String BUSINESS_LICENSE = "share/license";//营业执照
    String GET_SPECIAL_GIFT = "index/get_coupon";//获取首页领取优惠券
    /**
     * A complete URL, unlike the relative paths around it; its value equals SERVICE +
     * "wx/paidNotify".
     */
    String WECHAT_PAY_NOTIFYURL = HTTP + "v2.0/wx/paidNotify";//微信支付 回调链接
    /**
     * Built the same way as the WeChat callback; the value equals SERVICE + "ali/notifyurl".
     */
    String ALIPAY_NOTIFYURL = HTTP + "v2.0/ali/notifyurl";//支付宝支付 回调链接
    String GOODDETAIL_COMMENT_LIST = "goods/evaluate_list";//评价列表
    String SET_PAY_PASSWORD = "setting/set_pay_password";//账号设置  设置支付密码
    String CHANGE_PAY_PSW = "setting/update_pay_password";//账号设置  支付密码修改
    String FORGET_PAY_LOGIN_PSW = "setting/forget_pay_password";//账号设置  忘记支付密码修改
    String UPLOAD_PIC = "image/app_upload";//图片上传
    String UPLOAD_VIDEO = "image/upload_video";//视频上传
    String BALANCE_RECORD = "recharge/balance_record";//余额流水
    String RECHARGE_LIST = "recharge/index";//充值列表
    String RECHARGE_TYPE = "pay/recharge";//充值
    String INTEGRAL_TASK = "integral/task";//积分任务
    String GOOD_LIST_SEARCH = "goods/index";//商品列表带搜索
    String HOT_SEARCH = "search/hot";//热门搜索
    /**
     * Ends at the article_id= parameter, so only the id is appended: for id 12, ARTICLE_VIEW_WEB +
     * "12" ends in article_view?article_id=12.
     */
    String ARTICLE_VIEW_WEB = HTTP + "v2.0/html/article_view?article_id=";//资讯详情（h5）
    String BALANCE_PAYMENT = "balance/exec";//余额支付
    /**
     * This and the privacy link spell out the host in full instead of starting from HTTP, so they
     * do not follow a change to HTTP.
     */
    String USER_WEBURL = "https://app.mall.example/download/user_agreement.html";//用户协议
    String USER_PRIVACY_WEBURL = "https://app.mall.example/download/privacy_statement.html";//用户隐私协议
    String VERSION_NUMBER = "share/version_number";//app版本更新
    /**
     * Counterpart of LOGIN_CAR_NUMBER. The login_cart module serves the cart before login and
     * cart/ serves it after, the same split used by the cart entries further down.
     */
    String NOLOGIN_CAR_NUMBER = "login_cart/number";//未登录 进来
    String SIGN_SIGNIN = "integral/sign";//签到
    String COMMON_ORDER_NUMBER = "common_order/number";//小分类及接口
    String SIGN_CLASSFY = "integral/classify";//积分分类
    String MY_MYWALLET = "my/myWallet";//我的钱包
    String LOGIN_CAR_NUMBER = "cart/number";//登录购物车角标
    String COLLECT_SHOP = "store/collect_store";//收藏店铺
    String COLLECT_SHOP_DELETE = "store/collect_store_delete";//收藏店铺删除
    String COLLECT_GOOD = "goods/collect_goods";//收藏商品
    String COLLECT_GOOD_DELETE = "goods/collect_goods_delete";//收藏商品删除
    /**
     * Differs from COLLECT_GOOD_DELETE only by the view_ prefix on the action; COLLECT_HOT_DELETE
     * and STORE_HOME_CANCEL_DELETE use the same view_collect_..._delete pattern.
     */
    String GOOD_DETAILS_NOCOLLECT = "goods/view_collect_goods_delete";//商品取消收藏
    String COLLECT_HOT = "home/collect_article";//收藏资讯
    String COLLECT_HOT_DELETE = "home/view_collect_article_delete";//收藏资讯删除
    String COLLECT_DELETE = "home/collect_article_delete";//取消收藏和删除 收藏资讯
    String GOOD_SHIPPING_INSTRUCTIONS = "goods/shipping_instructions";//配送说明
    //    收藏
    String COLLECT_LIST = "home/article_list";//资讯收藏列表
    String COLLECT_SHOP_LIST = "store/collect_store_list";//收藏店铺列表
    String COLLECT_GOOD_LIST = "goods/collect_goods_list";//收藏商品列表

    String ADDRESS_LIST = "address/index";//收货地址
    String ADDRESS_ADD = "address/create";//添加地址
    String UPDATA_ADDRESS = "address/update";//修改地址
    String DELETE_ADDRESS = "address/destroy";//删除地址
    /**
     * Unlike the rest of the address/ group, this one uses the linkage action, and the separate
     * area/ module serves CITY_LIST.
     */
    String ADDRESS_CITY_AREA_street = "address/linkage";//获取联动街道列表
    String GET_ADDRESS = "address/find";//得到地址信息
    String CITY_LIST = "area/index";//城市列表

    //    首页相关
    String INDEX_CLOSE = "index/setGiftClose";//领取弹窗设置不再提醒 接口
    String HOME_INDEX = "index/index";//推荐
    String EXPRESSLIST = "express/expressList";//物流列表
    String EXPRESS_DETAILS = "express/view";//物流详情
    String EXPRESS_DADAEXPRESS = "express/dadaExpress";
    /**
     * Holds the same string, index/index, as HOME_INDEX. They are two separate constants, so
     * editing one leaves the other on the old path.
     */
    String NEWS_LIST_POST = "index/index";//首页资讯列表
    String HOME_BRAND_LIST = "home/brand_list";//品牌列表
    String HOME_GOOD_RANKING = "home/goods_ranking";//商品排行
    String HOME_BRAND_CLASSFY = "home/brand_class_list";//品牌分类
    String HOME_HOT_LIST = "home/hot_list";//资讯列表
    String HOME_HOT_DETAILS = "home/hot_view";//资讯详情
    /**
     * Ends in a slash, so an id is appended as a path segment rather than as a query parameter,
     * and the link sits directly under HTTP without the v2.0/ segment.
     */
    String HOTSHARE = HTTP + "HotView/";//资讯分享链接
    String HOME_SHOP_RANKING = "home/store_ranking";//商铺排行排行
    /**
     * A page path inside the mini program, not a URL on HTTP: it starts with a slash and ends at
     * id=, so for id 7 the appended result ends in bargain?id=7.
     */
    String CUT_SHOP_SHARE_XIAOCHENGXU = "/nearby_shops/bargain/bargain?id=";//砍价 加入购物
    String GROUP_SHOP_SHARE_XIAOCHENGXU = "/nearby_shops/collage_detail/collage_detail?id=";//拼团详情进入商铺
    /**
     * Follows the same pattern as the two lines above: a leading slash, a page path, and a
     * trailing id= waiting for the id.
     */
    String BARTER_LOBBY_DETAIL_SHARE_XIAOCHENGXU = "/changeThings/exchange-detail/exchange-detail?id=";//以物换物详情分享小程序路径
    String FIND_GOOD_STORE = "store/good_list";//商品搜索找商铺
    String GOOD_COUPON_LIST = "goods/coupon_list";//商品详情优惠券列表
    String DEPRECIATE_GOODS = "goods/depreciate_goods";//降价商品
    String PACKET_INSTRUCTIONS = HTTP + "v2.0/member_packet/instructions";//红包使用说明
    String POCKET_LIST = "member_packet/index";//红包使用列表
    String AD_BROWSE_INC = "index/adBrowseInc";//启动页广告浏览数量
    String CREATE_STORE = "my/create_store";//创建店铺

    //    商品分类
    String FIRST_CLASSFY_LIST = "goods_classify/parent";//一级分类
    String THREE_CLASSFY_LIST = "goods_classify/subordinate";//下级分类

    //    商品详情
    String GOOD_DETAILS = "goods/view";//商品详情
    /**
     * Ends at the question mark itself, so the caller supplies the whole query, parameter names
     * included, unlike ARTICLE_VIEW_WEB, which already names its parameter.
     */
    String GOODS_DETAIL_WEB = HTTP + "v2.0/html/goods_view?";//商品详情（h5）
    /**
     * A share link directly under HTTP with no v2.0/ segment; the goods id is appended after
     * goods_id=.
     */
    String GOOD_SHARE = HTTP + "GoodDetail?goods_id=";//商品分享链接

    //    店铺
    String GET_GOODS_VIDEO = "goods/get_goods_tv";//获取商品视频
    String GOO_TAKE_STORE_LIST = "goods/take_list";//自提点列表
    /**
     * Holds the same value, goods/take_list, as GOO_TAKE_STORE_LIST, so both names send a request
     * to one path.
     */
    String SELF_LIFTING_LIST = "goods/take_list";//自提长列表
    String SHOP_SELF_INTRODUCTION = "assembly/takeList";
    String COLOR_MATCHING = "shop_style/get";//获取选中配色
    String NEARBY_STORE = "store/nearby_list";//店铺周边
    String ATTR_GET_PRICE_IMAGE = "goods/attr_find";//商品属性id返回属性值
    String STORE_INDEX_HOME = "store/index";//店铺首页
    String STORE_HEAD = "store/head";//店铺头部
    String STORE_INFO = "store/info";//店铺信息
    String STORE_ALL_GOOD = "store/goods_list";//店铺全部商品
    String STORE_NEW_PRODUCT = "store/new_product_list";//店铺新品
    String STORE_CLSSFY = "store/classify_list";//店铺分类
    String STORE_HOT_CLASSFY = "store/hot_classify_list";//店铺热门分类
    String STORE_SEARCH = "store/search_list";//店铺搜索
    String STORE_ARTICLE_LIST = "store/article_list";//店铺文章列表
    String STORE_ARTICLE_DETAILS = "store/article_view";//店铺文章详情
    String STORE_WEB_DETAILS = "store/web_article_view";
    String STORE_HOME_CANCEL_DELETE = "store/view_collect_store_delete";//店铺取消收藏


    //    首页相关
    String STORE_PLATFORM_CLASSIFY = "store/platform_classify";//店铺分类列表
    String COMMENT_GOOD_LIST = "goods/good_recommend_list";//品牌推荐商品列表

    //    分销相关
    String DISTRIBUTION_MY_LEVEL = "distribution_level/my_level";//分销商信息
    String DISTRIBUTION_CHANGE_RECORD = "distribution_level/change_record";
    String ORDER_SUCCESS_GOODLIST = "distribution_goods/goods_list";//分销商品列表
    /**
     * Already carries type=dist in its query, so any further parameter must be added with & rather
     * than ?.
     */
    String DISTRIBUTION_SHARE = HTTP + "v2.0/distribution_share/to_invite_web?type=dist";//分销邀请好友页面(h5)
    String DISTRIBUTION_FANSEARNINGS_DETAILS = "distribution_my/earnings_details";//分销收益明细
    String DISTRIBUTION_FANSEARNINGS_VIEW = "distribution_my/earnings_view";//分销收益明细查看
    String DISTRIBUTION_MY_FANS = "distribution_my/fans";//我的粉丝
    String DISTRIBUTION_HOME_INDEX = "distribution_withdrawal/index";//分销页面首页
    String DISTRIBUTION_BECCOME_QUERY_POINT = "distribution_become/query_point";//成为分销商 积分价格
    String DISTRIBUTION_BECOME = "distribution_become/distribution_form_set";//成为分销商开关
    String DISTRIBUTION_BECOME_APPLY = "distribution_become/apply";//成为分销商-列表
    String DISTRIBUTION_BECOME_DIST = "distribution_become/vipTurnDist";//会员一键成为分销商
    String DISTRIBUTION_RECORD = "distribution_withdrawal/record";//提现记录
    String DISTRIBUTION_APPLY = "distribution_withdrawal/to_apply";//分销申请提现
    String DISTRIBUTION_RULE = "distribution_become/tobe_distributor_rule";//成为分销商协议
    /**
     * A full URL under SERVICE's prefix with no query part, like PACKET_INSTRUCTIONS and
     * INTEGRAL_INSTRUCTIONS.
     */
    String INCOME_STATEMENT = HTTP + "v2.0/distribution_my/explain";//收益说明

    String DISTRIBUTION_BIND = "distribution_share/bindDistribution";//绑定销售员关系
    String DISTRIBUTION_RECOMMEND = "distribution_share/get_info";//详情页ID返回商家ID和商品ID
    String INVITE_DISTRIBUTION_SHARE = "distribution_share/to_invite";//分销商份额 邀请好友效果图及消息

    String DISTRIBUTION_SHARE_JUMP = "share/jumpSign";//授权成功跳转二维码界面

    String GOOD_CHOICENCESS = "goods/choiceness_list";//推荐商品


    //    积分系
    String INTEGRAL_HOME = "integral/index";//会员中心
    String MEMBERSHIP_GRADE = "rank/index";//会员等级
    String MEMBER_CARD = "rank/card";//会员码
    /**
     * A relative path despite the _WEB suffix, whereas MY_INDEX_WEB below is a full URL.
     */
    String MY_MEMBER_WEB = "my/payment_code";//会员码
    String INTEGRAL_INSTRUCTIONS = HTTP + "v2.0/integral/help";//积分说明
    String INTEGRAL_GOOD_LIST = "integral/goods";//积分兑换商品列表
    String INTEGRAL_GOOD_DETAILS = "integral/view";//积分兑换商品详情
    String INTEGRAL_EXCHANGE = "integral/conversion";//积分兑换优惠券
    String INTEGRAL_EXCHANGE_GOOD = "integral/redemption";//积分兑换商品
    String INTEGRAL_PREORDER = "integral/preOrder";//积分订单预结算
    String INTEGRAL_EXCHANGE_RECOVERD = "integral/conversion_record";//积分兑换记录
    String INTEGRAL_ORDER_DETAILS = "integral/conversion_view";//积分兑换订单详情
    String INTEGRAL_CONFIRM_TAKE = "integral/confirm_receipt";//确认收货
    String RECOVERD_DELETE = "integral/conversion_record_delete";//积分兑换删除
    String INTEGRAL_DETAILS = "integral/detail";//积分明细
    /**
     * Ends at parameter=, so the value to pass is appended directly after it.
     */
    String MY_INDEX_WEB = HTTP + "v2.0/my/index_web?parameter=";//会员中心（h5）
    String INTEGRAL_WEB = HTTP + "v2.0/html/integral_view?integral_id=";//积分商品详情（h5）
    String LOTTERY_HOME = "lottery_activity/activity_goods_list";//大转盘活动首页
    String COUPON_LIST = "member_coupon/index";//会员优惠劵列表(交易系统)
    String COUPON_CENTER_GET = "coupon/get";//优惠券中心列表（交易系统）
    String COUPON_CENTER_EXCHANGE = "coupon/exchange";//优惠券中心积分兑换
    String COUPON_INSTRUCTIONS = HTTP + "v2.0/member_coupon/instructions";//优惠券中心使用说明(h5)
    String COUPON_GET_COUPON = "member_coupon/get";//领取优惠券
    String COUPON_EXCHANGE_NOW = "coupon/exchange_view";//积分兑换立即兑换
    String RUSH_CLASSFY = "time_limit/classify";//限时抢购大分类
    String RUSH_GOODS = "time_limit/index";//限时抢购商品
    String COUPON_EXCHANGE_COUPON = "member_coupon/exchange";//优惠券兑换一个
    String ENHANCE_GROWTH_VALUE = "my/task";//提升成长值
    String RANK_PREMIUM_PRICE = "rank/premium_price";//等级介绍
    /**
     * The full-URL form of RANK_PREMIUM_PRICE: the same rank/premium_price path, prefixed with
     * HTTP and v2.0/.
     */
    String RANK_PREMIUM_PRICE_WEB = HTTP + "v2.0/rank/premium_price";//等级介绍
    String INTEGRAL_REDEMPTION_MONEY = "integral/redemption_money";//积分兑换记录
    String MY_GET_STATE = "my/getInState";//获取数量
    /**
     * Holds the same value, integral/redemption_money, as INTEGRAL_REDEMPTION_MONEY above.
     */
    String INTEGRAL_MONEY_EXCHANGE = "integral/redemption_money";//积分商品详情兑换

    //大转盘
    String LOTTERY_ORDER = "lottery_activity/order_list";//我的裂变记录
    String LOTTERY_RESULT = "lottery_activity/draw";//是否抽到奖品
    String LOTTERY_ORDER_INFO = "lottery_activity/order_info";//记录详情
    String LOTTERY_SET_ADDRES = "lottery_activity/set_addres";//设置收货信息
    String LOTTERY_SHARE = "lottery_activity/share_activity";//分享好友
    String LOTTERY_CONFIRM_TAKE = "lottery_activity/confirm_take";//确认收货
    /**
     * Ends at activity_id=, so the activity id is appended directly, as with ARTICLE_VIEW_WEB.
     */
    String LOTTERY_VIEW_WEB = HTTP + "v2.0/html/draw_activity_view?activity_id=";//大转盘活动详情（h5）
    String KEFU_PHONE = "my/customer_phone";//客服电话
    String SHARE_NOTIFY = "share/notify";//N天触发通知
    String INLET_MEMBER_SETTING = "setting/index";//设置页面
    String SECURITY = "setting/safety";//账号安全
    String FORGET_LOGIN_PSW = "setting/forget_password";//忘记登录密码
    String MESSAGE_LIST = "message/index";//消息列表
    String MESSAGE_TYPE = "message/statistics";//首个消息类型统计

    // 拼团
    String GROUP_CLASSFY = "group/class_index";//拼团分类
    String GROUP_GOODS_LIST = "group/index";//团长超值
    String COLLAGE_DETAILS = "group/view";//拼团详情
    String COLLAGE_SHARE = HTTP + "v2.0/group/view_web";//分享拼团
    String GROUPMSGLIST = "order/groupMsgList";//拼单消息列表
    String MY_GROUP_LIST = "group/my_index";//我的拼团
    String PAY_GET_GROUP_ATTACHID = "payInfo/getPayInfo";//根据订单ID获取接口

    // 砍价
    String BARGAIN_LIST = "bargain/index";//砍价列表
    String CUT_NOW = "bargain/immediately";//砍价详情帮我砍
    String BARGAIN_MY_CUT_HELP = "bargain/my_cut_help";//帮我砍一刀
    String CUT_MY_ORDER_LIST = "bargain/my_cut";//我的被砍记录
    String CUT_DETAILS = "bargain/my_cut_view";//我的被砍详情
    String CUT_SHARE = HTTP + "v2.0/bargain/view_web";//砍价分享链接
    /**
     * Equals CUT_SHARE followed by ?cut_activity_id=, so both point at the same page and this one
     * only adds the parameter name for the id.
     */
    String HELP_CUT = HTTP + "v2.0/bargain/view_web?cut_activity_id=";//帮好友砍价的链接

    // 订单售后
    String CAR_ADD_NUMBER_NOLIGIN = "login_cart/add_number";//购物车上加  未登录
    String CAR_REDUCE_NUMBER_NOLIGIN = "login_cart/reduce_number";//购物车减少  未登录
    String CAR_GOOD_ATTR_NOLIGIN = "login_cart/attr";//购物车获取商品属性  未登录
    String EDIT_CAR_GOOD_ATTR_NOLIGIN = "login_cart/update";//购物车编辑商品  未登录
    String CAR_DELETE_NUMBER_NOLIGIN = "login_cart/delete";//购物车删除商品  未登录
    /**
     * The login_cart group mirrors the cart/ group below action by action (add_number,
     * reduce_number, attr, update, delete, create).
     */
    String ADD_GOOD_LIST_NOLOGIN = "login_cart/index";//获取未登录列表  未登录
    String SHOPPING_CAR_LIST = "cart/index";//获取购物车列表  登录后
    String ADD_CAR = "cart/create";//添加购物车
    String ADD_CAR_NOLOGIN = "login_cart/create";//添加购物车  未登录

    String CAR_ADD_NUMBER = "cart/add_number";//购物车上加
    String CAR_DELETE_NUMBER = "cart/delete";//购物车删除
    String CAR_REDUCE_NUMBER = "cart/reduce_number";//购物车减少
    String CAR_GOOD_ATTR = "cart/attr";//购物车获取商品属性
    String EDIT_CAR_GOOD_ATTR = "cart/update";//购物车编辑商品
    /**
     * Uses its own merge_cart module rather than cart/ or login_cart/.
     */
    String CAR_AND_COMBINE = "merge_cart/combine";//购物车合并
    String CAR_CONFIRM_ORDER = "cart/confirm_order";//购物车确认订单
    String CAR_MOVE_COLLECT = "cart/collect";//购物车移至收藏
    String CAR_COUPON_LIST = "cart/coupon_list";//购物车优惠捆绑列表
    String CONFIRM_ORDER_BUY_NOW = "cart/common_confirm_order";//立即购买下确认订单

    String CONFIRM_ORDER = "order/confirm";//订单确认单
    String MY_ORDER_DETAILS = "order/orderDetails";
    String CONFIRM_TAKE = "order/confirmCollect";//确认收货
    String NOPAY_CANCEL_ORDER = "order/cancel";//未支付订单取消
    String DELETE_ORDER = "order/destroyOrder";//删除订单
    String ORDER_ORDERUNDERLINELIST = "order/orderUnderLineList";//线下订单列表
    String ORDER_ORDERUNDER_DETAILS = "order/orderUnderLineDetails";//线下订单详情
    String ORDER_SEARCH = "order/orderList";//订单列表简易查询
    String ORDER_RETURN = "order/returnConfirmed";//已驳回再提交
    String AFTER_SLAES = "order/orderAfterSaleList";//售后列表
    String ORDER_RETURN_REFUND = "order/refundAndReturn";//可退货可退款再提交
    String REVOKE_REFUND = "order/revokeApply";//撤销申请
    String REFUND_DETAILS = "order/refundDetails";//退款详情
    String ORDER_EVALUATE_LIST = "order/orderEvaluateList";//订单评价列表
    String MY_EVALUATE_LIST = "evaluate/myEvaluateList";//订单评价页面
    String EVALUATE_REPORT = "evaluate/report";//评价给出举报
    String ORDER_REFUND_MONEY = "order/refundMoney";//退款申请和退货退款申请
    String TAG_CLICK_LOG = "goods/tagClickLog";//标签使用和点击日志
    String GET_ORDER_STATE = "order/getOrderState";
    String GET_RISE_HISTORY = "invoice_explain/getRiseHistory";


    // 优惠券
    String SPECIAL_GIFT = "index/coupon_list";//首页优惠券列表
    String BANK_CARD_INDEX = "card/index";//银行卡列表
    String BANK_CARD_DESTROY = "card/destroy";//银行卡信息解绑
    String BANK_CARD_CREATE = "card/create";//银行卡新增绑定
    String COLLAGESHARE = HTTP + "GroupDetail?id=";//拼团分享链接
    /**
     * Differs from CUT_SHARE only by the missing underscore, yet holds a different URL: this one
     * sits directly under HTTP and takes the id after id=, while CUT_SHARE lives under
     * v2.0/bargain.
     */
    String CUTSHARE = HTTP + "BargainDetail?id=";//砍价分享链接
    String INTEGRALGAME = HTTP + "LotteryDraw/";//幸运大转盘分享链接
    String INVITATION_COURTESY = "packet/index";//受用的邀请红包
    /**
     * Ends at token=, so the token is appended directly after the equals sign.
     */
    String INVITATION_NEWPEOPLE = HTTP + "v2.0/register/invite?token=";//受用的邀请红包


    /**
     * The invoice entries mix two modules, invoice_explain/ and invoice/, so the module segment
     * has to be checked for each one.
     */
    String EXPLAIN_TYPE = "invoice_explain/type";//发票类型
    String EXPLAIN_REOPENING_ORDER = "invoice_explain/reopening";//独立开票
    String EDIT_REOPENING_ORDER = "invoice/edit";//修改独立开票信息
    String EXPLAIN_NOREPLY = "invoice_explain/multiple";//合并开票
    String EXPLAIN_SUPPLEMENT_ORDER = "invoice/order_detail";//补开发票/改开专票 / 不联系补开发票
    String INVOICE_ORDER_NOFRIGHT = "invoice/change_status";//不承担邮费按钮
    String INVOICE_SUPPLEMENT = "invoice/supplement";//发票补开
    String INVOICE_ANEW = "invoice/anew";//补开发票重新填写
    String INVOICE_DETAIL = "invoice_explain/detail";//发票详情
    String EDIT_INVOICE = "invoice_explain/editInvoice";//审核通过编辑发票

    //专享客服
    String RONGYUN_USER_INFO = "customer/rongInfo";//传用户信息给融云
    String RONGYUN_KEFU_CHAT = "customer/getToken";//获取客服聊天token

    String EXCHANGE_LIST = "exchange/exchange_list";//以物换物列表
    String EXCHANGE_MY_INDEX = "exchange/my_index";//我有
    String EXCHANGE_CREATE = "exchange/create";//发布我有(编辑)
    /**
     * Lives under the exchange/ module even though its comment also names feedback, while
     * SETTING_FEEDBACK uses setting/.
     */
    String FEED_BACK_TYPE = "exchange/exchange_classify";//意见反馈:问题类型列表/以物换物:意见反馈->问题类型列表
    String EXCHANGE_CHANGE_STATUS = "exchange/change_status";//以物换物:意见反馈->问题发布状态
    String EXCHANGE_CONTACT_VIEW = "exchange/contact_view";//以物换物:联系方式查看
    String EXCHANGE_CONTACT = "exchange/contact";//交换联系
    String EXCHANGE_EDIT = "exchange/edit";//发布我想（编辑）
    String EXCHANGE_MY_WANT_EXCHANGE = "exchange/my_want_exchange";//我的换货
    String EXCHANGE_CHANGE_VIEW = "exchange/change_view";//交换留言列表
    /**
     * Shares the exchange/change_status path prefix with EXCHANGE_CHANGE_STATUS and adds _my to
     * the action.
     */
    String EXCHANGE_CHANGE_STATUS_MY = "exchange/change_status_my";//以物换物-发布详情-->放在我自己的列表页面

}
